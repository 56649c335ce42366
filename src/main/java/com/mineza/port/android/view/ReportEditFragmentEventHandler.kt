package com.mineza.port.android.view

import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries

/**
 * The clicks of the report edit screen: its series and their filters.
 */
interface ReportEditFragmentEventHandler {

    fun onClickNewSeries()

    fun onClickRemoveSeries(series: ReportSeries?)

    fun onClickNewFilter(series: ReportSeries?)

    fun onClickEditFilter(filter: ReportFilter?)

    fun onClickRemoveFilter(filter: ReportFilter?)

}

/**
 * The clicks of the filter edit screen: add a verb to the filter's list, remove one.
 */
interface ReportFilterEditFragmentEventHandler {

    fun onClickNewItemFilter()

    fun onClickRemoveUidAndLabel(uidAndLabel: com.mineza.lib.db.entities.UidAndLabel?)

}

/**
 * The radio buttons of the date range screen: from / to, fixed / relative.
 */
interface DateRangeFragmentEventHandler {

    fun onClickRadioSelected(view: android.view.View)

}
