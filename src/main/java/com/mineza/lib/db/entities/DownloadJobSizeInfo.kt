/*
 * Query result holding an entry count and a total size.
 */
package com.mineza.lib.db.entities

class DownloadJobSizeInfo {

    var numEntries: Int = 0

    var totalSize: Long = 0

}
