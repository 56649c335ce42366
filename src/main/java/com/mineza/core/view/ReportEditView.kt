package com.mineza.core.view

import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters

/**
 * The edit screen of a report: title, description, x axis, date range and its series with their filters.
 */
interface ReportEditView {

    var report: ReportWithSeriesWithFilters?

    var xAxisOptions: List<IdOption>

    var dateRangeOptions: List<IdOption>

    var yAxisOptions: List<IdOption>

    var visualTypeOptions: List<IdOption>

    var subgroupOptions: List<IdOption>

    var titleErrorText: String?

    /**
     * The report's own date range, when it has one.
     */
    var dateRangeMomentSelected: DateRangeMoment?

    /**
     * Opens the filter edit screen for a new filter (null) or one of the series' filters.
     */
    fun showFilterEdit(seriesUid: Int, filter: ReportFilter?)

    /**
     * Opens the date range screen, starting from the report's own range.
     */
    fun showDateRange(dateRangeMoment: DateRangeMoment)

    /**
     * Shows the new report (not saved yet) with its chart, to be added to the dashboard.
     */
    fun showReportPreview(report: ReportWithSeriesWithFilters)

    /**
     * Returns to the report after its changes were saved.
     */
    fun finishWithSaved()

}
