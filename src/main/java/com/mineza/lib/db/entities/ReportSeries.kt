package com.mineza.lib.db.entities

class ReportSeries {

    var reportSeriesUid: Int = 0

    var reportSeriesName: String? = null

    var reportSeriesYAxis: Int = 0

    var reportSeriesVisualType: Int = 0

    var reportSeriesSubGroup: Int = 0

    var reportSeriesFilters: List<ReportFilter>? = null

    companion object {

        /** reportSeriesVisualType */
        const val BAR_CHART = 100

        const val LINE_GRAPH = 101

        /** reportSeriesYAxis: what is counted of the statements */
        const val TOTAL_DURATION = 200

        const val AVERAGE_DURATION = 201

        const val NUMBER_SESSIONS = 202

        const val INTERACTIONS_RECORDED = 203

        const val NUMBER_ACTIVE_USERS = 204

        const val AVERAGE_USAGE_TIME_PER_USER = 205

        /** reportSeriesSubGroup: no subgroups (else one of Report's xAxis values) */
        const val NONE = 0

    }

}
