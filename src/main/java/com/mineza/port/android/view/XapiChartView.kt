package com.mineza.port.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.mineza.core.util.ext.ChartData
import com.mineza.lib.db.entities.ReportSeries

/**
 * The chart of a report (its series of xAPI statement results) in the report list and detail.
 */
class XapiChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LineChart(context, attrs) {

    /**
     * The x labels drawn: the x axis values of all series, in order.
     */
    var labels: List<String> = listOf()
        private set

    /**
     * The rows drawn: one per series of the report and subgroup of it, with a value per x label, in its own
     * colour, as bars or as a line as the series is drawn.
     */
    var series: List<Series> = listOf()
        private set

    fun setChartData(chartData: ChartData?) {
        val seriesData = chartData?.seriesData ?: listOf()
        labels = seriesData.flatMap { data -> data.dataList.map { it.xAxis ?: "" } }.distinct().sorted()
        series = seriesData.flatMap { data -> data.dataList.groupBy { it.subgroup ?: "" }.map { data to it } }
            .mapIndexed { index, (data, subgroup) ->
                val values = subgroup.value.associate { (it.xAxis ?: "") to it.yAxis }
                Series("${data.series.reportSeriesName ?: ""} ${subgroup.key}".trim(),
                    labels.map { values[it] ?: 0f }.toFloatArray(), COLORS[index % COLORS.size],
                    data.series.reportSeriesVisualType == ReportSeries.BAR_CHART)
            }
        setSeries(labels, series)
    }

    companion object {

        private val COLORS = intArrayOf(Color.rgb(0x15, 0x65, 0xC0), Color.rgb(0xE6, 0x51, 0x00),
            Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0xAD, 0x14, 0x57), Color.rgb(0x6A, 0x1B, 0x9A),
            Color.rgb(0x00, 0x83, 0x8F))

    }

}
