package com.mineza.core.controller

import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.util.ext.generateChartData
import com.mineza.core.util.ext.statementListQuery
import com.mineza.core.util.ext.toCsv
import com.mineza.core.view.ReportDetailView
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Shows a report (by uid, or as JSON when it is a preview not saved yet): its chart and its statements,
 * computed from the statements in the database for its series, filters and date range. A preview is added
 * to the dashboard of the person signed in; any report can be kept as a template and exported. getText gives
 * the text of a message id.
 */
class ReportDetailPresenter(private val view: ReportDetailView, di: DI, private val scope: CoroutineScope,
                            private val accountPersonUid: Long, private val getText: (Int) -> String) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    private val repo: UmAppDatabase by di.instance(tag = 2)

    var report: ReportWithSeriesWithFilters? = null
        private set

    fun onCreate(reportUid: Long, reportJson: String?) {
        scope.launch {
            val loaded = if (reportJson != null) {
                Gson().fromJson(reportJson, ReportWithSeriesWithFilters::class.java)
            } else {
                withContext(Dispatchers.IO) { db.reportDao.findByUid(reportUid) }
                    ?.let { ReportWithSeriesWithFilters(it) } ?: return@launch
            }
            report = loaded
            val now = System.currentTimeMillis()
            view.chartData = withContext(Dispatchers.IO) { db.generateChartData(loaded, now, getText) }
            view.statementList = db.statementDao.getListResults(loaded.statementListQuery(now))
        }
    }

    fun handleClickEdit() {
        report?.let { view.showReportEdit(it.reportUid) }
    }

    fun handleClickAddToDashboard(report: ReportWithSeriesWithFilters?) {
        report ?: return
        scope.launch {
            withContext(Dispatchers.IO) {
                repo.reportDao.insert(report.toReport().also {
                    it.reportUid = 0
                    it.reportOwnerUid = accountPersonUid
                    it.isTemplate = false
                })
            }
            view.showReportList()
        }
    }

    fun handleClickAddAsTemplate(report: ReportWithSeriesWithFilters?) {
        report ?: return
        scope.launch {
            withContext(Dispatchers.IO) {
                repo.reportDao.insert(report.toReport().also {
                    it.reportUid = 0
                    it.reportOwnerUid = 0
                    it.isTemplate = true
                })
            }
            view.showSavedAsTemplate()
        }
    }

    fun handleClickExport() {
        val chartData = view.chartData ?: return
        val name = (chartData.reportWithFilters?.reportTitle ?: "report").replace(Regex("[^A-Za-z0-9_-]+"), "_")
        view.shareCsv("$name.csv", chartData.toCsv())
    }

}
