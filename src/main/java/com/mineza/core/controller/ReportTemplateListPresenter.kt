package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.ReportTemplateListView
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The report templates (reports kept as templates, the blank report first); a click on one starts a new
 * report from it.
 */
class ReportTemplateListPresenter(private val view: ReportTemplateListView, di: DI,
                                  private val scope: CoroutineScope, private val blankTitle: String,
                                  private val blankDescription: String, private val seriesName: String) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    private val repo: UmAppDatabase by di.instance(tag = 2)

    fun onCreate() {
        scope.launch {
            withContext(Dispatchers.IO) {
                repo.reportDao.replaceList(listOf(blankTemplate()))
            }
            view.list = db.reportDao.findAllActiveReport("%", 0, 0, true)
        }
    }

    /**
     * The template of a blank report: one series, the total duration of the statements by day, no filters.
     */
    private fun blankTemplate(): Report = ReportWithSeriesWithFilters().apply {
        reportUid = Report.TEMPLATE_BLANK_REPORT_UID
        reportTitle = blankTitle
        reportDescription = blankDescription
        isTemplate = true
        priority = 0
        xAxis = Report.DAY
        reportDateRangeSelection = Report.LAST_WEEK_DATE
        reportSeriesWithFiltersList = listOf(ReportSeries().apply {
            reportSeriesUid = 1
            reportSeriesName = seriesName
            reportSeriesYAxis = ReportSeries.TOTAL_DURATION
            reportSeriesVisualType = ReportSeries.BAR_CHART
        })
    }.toReport()

    fun handleClickEntry(template: Report) = view.showReportEdit(template.reportUid)

}
