package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class Report {

    @PrimaryKey(autoGenerate = true)
    var reportUid: Long = 0

    var reportOwnerUid: Long = 0

    var xAxis: Int = 0

    var reportDateRangeSelection: Int = 0

    var fromDate: Long = 0

    var fromRelTo: Int = 0

    var fromRelOffSet: Int = 0

    var fromRelUnit: Int = 0

    var toDate: Long = 0

    var toRelTo: Int = 0

    var toRelOffSet: Int = 0

    var toRelUnit: Int = 0

    var reportTitle: String? = null

    var reportDescription: String? = null

    var reportSeries: String? = null

    var reportInactive: Boolean = false

    var isTemplate: Boolean = false

    var priority: Int = 0

    var reportMasterChangeSeqNum: Long = 0

    var reportLocalChangeSeqNum: Long = 0

    var reportLastChangedBy: Int = 0

    var reportLct: Long = 0

    companion object {

        /** xAxis (and ReportSeries.reportSeriesSubGroup): what the chart's values are grouped by */
        const val DAY = 300

        const val WEEK = 301

        const val MONTH = 302

        const val CONTENT_ENTRY = 304

        const val GENDER = 306

        /** reportDateRangeSelection: the statements of the last week ... three months, or of the report's own range */
        const val LAST_WEEK_DATE = 800

        const val LAST_TWO_WEEKS_DATE = 801

        const val LAST_MONTH_DATE = 802

        const val LAST_THREE_MONTHS_DATE = 803

        const val NEW_CUSTOM_RANGE_DATE = 804

        /** The template of a report with one series and no filters, which the template list offers first */
        const val TEMPLATE_BLANK_REPORT_UID = 100000L

    }

}
