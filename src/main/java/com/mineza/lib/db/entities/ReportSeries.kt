package com.mineza.lib.db.entities

class ReportSeries {

    var reportSeriesName: String? = null

    var reportSeriesYAxis: Int = 0

    var reportSeriesVisualType: Int = 0

    var reportSeriesSubGroup: Int = 0

}
