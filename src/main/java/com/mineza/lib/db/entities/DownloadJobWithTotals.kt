/*
 * Adds a serializable item count and total download size, both zero by default, to DownloadJob.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class DownloadJobWithTotals: DownloadJob() {

    @Suppress("PropertyName")
    var numJobItems: Int = 0

    @Suppress("PropertyName")
    var totalDownloadSize: Long = 0
}
