package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.mineza.core.util.ext.ChartData

/**
 * The chart of a report (its series of xAPI statement results) in the report list and detail.
 */
class XapiChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LineChart(context, attrs) {

    /**
     * The values drawn: of the report's first series, one per x label (its subgroups added up).
     */
    var values: FloatArray = FloatArray(0)
        private set

    fun setChartData(chartData: ChartData?) {
        val dataList = chartData?.seriesData?.firstOrNull()?.dataList ?: listOf()
        values = dataList.groupBy { it.xAxis }.values.map { points -> points.sumOf { it.yAxis.toDouble() }.toFloat() }
            .toFloatArray()
        setPoints(values)
    }

}
