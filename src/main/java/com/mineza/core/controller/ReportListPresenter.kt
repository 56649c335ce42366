package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.ReportListView
import com.mineza.core.util.ext.ChartData
import com.mineza.core.util.ext.generateChartData
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The reports of the person signed in (accountPersonUid), each with its chart (its texts from getText, message
 * id to text); a click opens one, Add opens the templates to start a new one.
 */
class ReportListPresenter(private val view: ReportListView, di: DI, private val accountPersonUid: Long,
                          private val getText: (Int) -> String) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    fun onCreate() {
        view.list = db.reportDao.findAllActiveReport("%", accountPersonUid, 0, false)
    }

    fun handleClickEntry(report: Report) = view.showReportDetail(report.reportUid)

    fun handleClickCreateNew() = view.showTemplateList()

    /**
     * The chart of a report of the list, from the statements in the database.
     */
    suspend fun chartData(report: Report): ChartData =
        db.generateChartData(ReportWithSeriesWithFilters(report), System.currentTimeMillis(), getText)

}
