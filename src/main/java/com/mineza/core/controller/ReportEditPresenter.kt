/*
 * Loads a report or template into the view, lets the user change its series, filters and date
 * range, and then saves it or previews it. onCreate must run first: it fills the option lists and
 * sets view.report. Every handler after that reads view.report, and those that change the report
 * do nothing while it is null. Series and filter changes go through updateSeries, which rebuilds
 * the series list and hands the report back to the view. The filter and date range screens report
 * back through handleFilterResult and handleDateRangeResult, and reads use db while the one update
 * of a saved report goes through repo.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.core.util.ext.fromMoment
import com.mineza.core.util.ext.setCustomDateRange
import com.mineza.core.util.ext.toMoment
import com.mineza.core.view.ReportEditView
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Edits a report, or builds a new one from a template: its title, description, x axis, date range (a
 * last-so-many-days option or its own range) and series, each with what it counts, how it is drawn, its
 * subgroup and its filters. Save keeps the changes of a saved report; a new one is shown as a preview.
 */
class ReportEditPresenter(private val view: ReportEditView, di: DI, private val scope: CoroutineScope,
                          private val getText: (Int) -> String) {

    /**
     * Source of the report and the verb names read in onCreate.
     */
    private val db: UmAppDatabase by di.instance(tag = 3)

    /**
     * Used only by handleClickSave, to update a report that is already saved.
     */
    private val repo: UmAppDatabase by di.instance(tag = 2)

    /**
     * The names of the verbs (by uid), as the verb filters show them.
     */
    var verbLabels: Map<Long, String> = mapOf()
        /**
         * Filled by onCreate once the verbs are read, and empty until then.
         */
        private set

    /**
     * Loads the report with this uid, or a new report from the template with this uid.
     */
    fun onCreate(reportUid: Long, templateUid: Long) {
        // Each companion pair becomes an IdOption of its translated label and its id. This runs
        // before the launch, so the choices are in place before the report arrives.
        view.xAxisOptions = X_AXIS_OPTIONS.map { (id, messageId) -> IdOption(getText(messageId), id) }
        view.dateRangeOptions = DATE_RANGE_OPTIONS.map { (id, messageId) -> IdOption(getText(messageId), id) }
        view.yAxisOptions = Y_AXIS_OPTIONS.map { (id, messageId) -> IdOption(getText(messageId), id) }
        view.visualTypeOptions = VISUAL_TYPE_OPTIONS.map { (id, messageId) -> IdOption(getText(messageId), id) }
        view.subgroupOptions = SUBGROUP_OPTIONS.map { (id, messageId) -> IdOption(getText(messageId), id) }
        scope.launch {
            val loaded = withContext(Dispatchers.IO) {
                // A reportUid of 0 means a new report, so the template is read instead.
                db.reportDao.findByUid(if (reportUid != 0L) reportUid else templateUid)
            }
            // The label is the verb's display name, else its urlId, else an empty string.
            verbLabels = withContext(Dispatchers.IO) { db.verbDao.findAllVerbsAscList(listOf()) }
                .associate { it.verbUid to (it.display ?: it.urlId ?: "") }
            // When nothing is found, an empty report is edited.
            val report = loaded?.let { ReportWithSeriesWithFilters(it) } ?: ReportWithSeriesWithFilters()
            // A report built from a template gets uid 0 and stops being a template.
            // handleClickSave then treats it as new and shows a preview instead of updating the
            // template.
            if (reportUid == 0L) {
                report.reportUid = 0
                report.isTemplate = false
                report.priority = 1
            }
            // Later steps copy and change this list, so null becomes an empty list here.
            if (report.reportSeriesWithFiltersList == null) report.reportSeriesWithFiltersList = listOf()
            view.report = report
            // For its own range, the stored from and to moments are kept so that
            // handleOptionSelected reopens the range screen at them.
            if (report.reportDateRangeSelection == Report.NEW_CUSTOM_RANGE_DATE) {
                view.dateRangeMomentSelected = DateRangeMoment().apply {
                    fromMoment = report.fromMoment()
                    toMoment = report.toMoment()
                }
            }
        }
    }

    /**
     * Returns when no report is loaded yet. Otherwise the list is copied into a mutable list and
     * changed by block, then set on the report, and the report is set on the view again so the
     * view shows the change.
     */
    private fun updateSeries(block: (MutableList<ReportSeries>) -> Unit) {
        val report = view.report ?: return
        report.reportSeriesWithFiltersList = (report.reportSeriesWithFiltersList ?: listOf()).toMutableList()
            .also(block)
        view.report = report
    }

    fun handleClickNewSeries() = updateSeries { list ->
        list += ReportSeries().apply {
            // The uid is one past the highest uid in the list, not the count, so a removal never
            // leads to a repeat. With series uids 1 and 3, the new series gets uid 4 while its
            // name ends with 3.
            reportSeriesUid = (list.maxOfOrNull { it.reportSeriesUid } ?: 0) + 1
            reportSeriesName = getText(MessageID.xapi_options_series) + " " + (list.size + 1)
            reportSeriesYAxis = ReportSeries.TOTAL_DURATION
            reportSeriesVisualType = ReportSeries.BAR_CHART
            reportSeriesSubGroup = ReportSeries.NONE
        }
    }

    fun handleClickRemoveSeries(series: ReportSeries) = updateSeries { list ->
        list.removeAll { it.reportSeriesUid == series.reportSeriesUid }
    }

    /**
     * Filters are not made here: the filter edit screen opens with the series uid and no filter,
     * and its result comes back to handleFilterResult.
     */
    fun handleClickNewFilter(series: ReportSeries) = view.showFilterEdit(series.reportSeriesUid, null)

    fun handleClickEditFilter(filter: ReportFilter) = view.showFilterEdit(filter.reportFilterSeriesUid, filter)

    /**
     * Nothing changes when no series has the filter's series uid.
     */
    fun handleClickRemoveFilter(filter: ReportFilter) = updateSeries { list ->
        list.firstOrNull { it.reportSeriesUid == filter.reportFilterSeriesUid }?.let { series ->
            series.reportSeriesFilters = series.reportSeriesFilters?.filter { it.reportFilterUid != filter.reportFilterUid }
        }
    }

    /**
     * The filter the filter edit screen returns: new (uid 0) or changed, of its series.
     */
    fun handleFilterResult(filter: ReportFilter) = updateSeries { list ->
        val series = list.firstOrNull { it.reportSeriesUid == filter.reportFilterSeriesUid } ?: return@updateSeries
        val filters = series.reportSeriesFilters ?: listOf()
        // Uid 0 marks a new filter, which gets one past the highest filter uid of all the series,
        // so uids stay distinct across the report. With filters 2 and 5 in one series and 3 in
        // another, the new filter gets 6.
        if (filter.reportFilterUid == 0) {
            filter.reportFilterUid = (list.flatMap { it.reportSeriesFilters ?: listOf() }
                .maxOfOrNull { it.reportFilterUid } ?: 0) + 1
            series.reportSeriesFilters = filters + filter
        } else {
            // A changed filter replaces the one with the same uid, in its place.
            series.reportSeriesFilters = filters.map { if (it.reportFilterUid == filter.reportFilterUid) filter else it }
        }
    }

    /**
     * A choice of the x axis or date range field: the date range's own range opens the date range screen.
     */
    fun handleOptionSelected(option: IdOption) {
        // Any other option needs no screen, and the choice itself stays in the view's report.
        if (option.optionId != Report.NEW_CUSTOM_RANGE_DATE) return
        // Opens at the range chosen before, else at a pair of new Moment objects.
        view.showDateRange(view.dateRangeMomentSelected ?: DateRangeMoment().apply {
            fromMoment = com.mineza.lib.db.entities.Moment()
            toMoment = com.mineza.lib.db.entities.Moment()
        })
    }

    fun handleDateRangeResult(dateRangeMoment: DateRangeMoment) {
        val report = view.report ?: return
        // Returns with nothing changed when either moment is missing.
        report.setCustomDateRange(dateRangeMoment.fromMoment ?: return, dateRangeMoment.toMoment ?: return)
        view.report = report
        // Kept so that a later handleOptionSelected opens the range screen at this range.
        view.dateRangeMomentSelected = dateRangeMoment
    }

    fun handleClickSave(report: ReportWithSeriesWithFilters) {
        // A blank or missing title stops the save and shows the required-field message under the
        // title.
        if (report.reportTitle.isNullOrBlank()) {
            view.titleErrorText = getText(MessageID.field_required_prompt)
            return
        }
        view.titleErrorText = null
        // New reports, including those made from a template, are not stored here; they go to the
        // preview.
        if (report.reportUid == 0L) {
            view.showReportPreview(report)
            return
        }
        scope.launch {
            // The update runs off the main thread, and the view closes only after it returns.
            withContext(Dispatchers.IO) { repo.reportDao.updateAsync(report.toReport()) }
            view.finishWithSaved()
        }
    }

    companion object {

        /**
         * Each entry is an option id and the message id of its label, which onCreate turns into
         * IdOptions.
         */
        val X_AXIS_OPTIONS = listOf(Report.DAY to MessageID.xapi_day, Report.WEEK to MessageID.xapi_week,
            Report.MONTH to MessageID.xapi_month, Report.CONTENT_ENTRY to MessageID.xapi_content_entry,
            Report.GENDER to MessageID.gender_literal)

        val DATE_RANGE_OPTIONS = listOf(Report.LAST_WEEK_DATE to MessageID.last_week_date_range,
            Report.LAST_TWO_WEEKS_DATE to MessageID.last_two_week_date_range,
            Report.LAST_MONTH_DATE to MessageID.last_month_date_range,
            Report.LAST_THREE_MONTHS_DATE to MessageID.last_three_months_date_range,
            Report.NEW_CUSTOM_RANGE_DATE to MessageID.new_custom_date_range)

        val Y_AXIS_OPTIONS = listOf(ReportSeries.TOTAL_DURATION to MessageID.content_total_duration,
            ReportSeries.AVERAGE_DURATION to MessageID.content_average_duration,
            ReportSeries.NUMBER_SESSIONS to MessageID.count_session,
            ReportSeries.INTERACTIONS_RECORDED to MessageID.interaction_recorded,
            ReportSeries.NUMBER_ACTIVE_USERS to MessageID.number_active_users,
            ReportSeries.AVERAGE_USAGE_TIME_PER_USER to MessageID.average_usage_time_per_user)

        val VISUAL_TYPE_OPTIONS = listOf(ReportSeries.BAR_CHART to MessageID.bar_chart,
            ReportSeries.LINE_GRAPH to MessageID.line_chart)

        /**
         * The subgroup choices are NONE followed by the same fields as the x axis.
         */
        val SUBGROUP_OPTIONS = listOf(ReportSeries.NONE to MessageID.None) + X_AXIS_OPTIONS

    }
}
