package com.mineza.core.view

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Report

/**
 * The reports of the person signed in (the dashboard), or the templates to start a new report from.
 */
interface ReportListView {

    var list: DataSource.Factory<Int, Report>?

    /**
     * Opens the report with this uid: its chart and statements.
     */
    fun showReportDetail(reportUid: Long)

    /**
     * Opens the templates, to start a new report from one.
     */
    fun showTemplateList()

}

/**
 * The templates; one opens the edit screen of a new report made from it.
 */
interface ReportTemplateListView {

    var list: DataSource.Factory<Int, Report>?

    fun showReportEdit(templateUid: Long)

}
