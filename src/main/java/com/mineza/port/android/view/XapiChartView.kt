package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/**
 * The chart of a report (its series of xAPI statement results) in the report list and detail.
 */
class XapiChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LineChart(context, attrs)
