/*
 * One filter of a report series compares a field (FIELD_*) by a condition (CONDITION_*) with a
 * text value, a drop-down value or the pair reportFilterValueBetweenX and Y. It is not a Room
 * table: ReportSeries holds its filters in reportSeriesFilters, and
 * ReportWithSeriesWithFilters.toReport writes them with Gson into the Report's reportSeries JSON.
 */
package com.mineza.lib.db.entities

open class ReportFilter {

    var reportFilterUid: Int = 0

    var reportFilterSeriesUid: Int = 0

    var reportFilterField: Int = 0

    var reportFilterCondition: Int = 0

    var reportFilterValue: String? = null

    var reportFilterDropDownValue: Int = 0

    var reportFilterValueBetweenX: String? = null

    var reportFilterValueBetweenY: String? = null

    companion object {

        /** reportFilterField */
        const val FIELD_PERSON_GENDER = 100

        /**
         * The field codes run from 100 to 103 and the condition codes from 200 to 206, so a field
         * code never equals a condition code.
         */
        const val FIELD_PERSON_AGE = 101

        const val FIELD_CONTENT_COMPLETION = 102

        /** the verbs of the statements: reportFilterValue holds their uids, comma-separated */
        const val FIELD_VERB = 103

        /** reportFilterCondition */
        const val CONDITION_IS = 200

        const val CONDITION_IS_NOT = 201

        const val CONDITION_GREATER_THAN = 202

        const val CONDITION_LESS_THAN = 203

        const val CONDITION_BETWEEN = 204

        const val CONDITION_IN_LIST = 205

        const val CONDITION_NOT_IN_LIST = 206

    }

}
