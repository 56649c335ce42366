/*
 * Adds nullable related records and display text to a serializable report filter; each starts
 * null.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ReportFilterWithDisplayDetails: ReportFilter() {

    var person: Person? = null

    var verb: VerbEntity? = null

    var xlangMapDisplay: String? = null

    var contentEntry: ContentEntry? = null

}
