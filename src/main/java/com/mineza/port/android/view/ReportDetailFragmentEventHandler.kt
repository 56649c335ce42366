package com.mineza.port.android.view

import com.mineza.lib.db.entities.ReportWithSeriesWithFilters

/**
 * The buttons of a report's chart header.
 */
interface ReportDetailFragmentEventHandler {

    fun onClickExportButton()

    fun onClickAddToDashboard(report: ReportWithSeriesWithFilters?)

    fun onClickAddAsTemplate(report: ReportWithSeriesWithFilters?)

}
