package com.mineza.core.view

import androidx.paging.DataSource
import com.mineza.core.util.ext.ChartData
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails

/**
 * A report: its chart and the statements it counts. A report not saved yet (uid 0) is a preview that
 * can be added to the dashboard.
 */
interface ReportDetailView {

    var chartData: ChartData?

    var statementList: DataSource.Factory<Int, StatementEntityWithDisplayDetails>?

    fun showReportEdit(reportUid: Long)

    /**
     * Shows the reports of the person signed in, after this one was added to them.
     */
    fun showReportList()

    /**
     * Tells the user that the report was kept as a template.
     */
    fun showSavedAsTemplate()

    /**
     * Writes the chart's values to a file of this name and offers it to other apps.
     */
    fun shareCsv(fileName: String, csv: String)

}
