/*
 * Converts between a Report row, whose series are a JSON string, and an object holding those
 * series as a parsed list. The constructor copies the row's fields and parses reportSeries with
 * Gson; toReport builds a new Report and writes the list back as JSON. Neither direction copies
 * reportMasterChangeSeqNum, reportLocalChangeSeqNum, reportLastChangedBy or reportLct, so those
 * fields stay 0 in the result.
 */
package com.mineza.lib.db.entities

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A report with its series (each with its filters), which the Report row keeps as JSON in reportSeries.
 */
class ReportWithSeriesWithFilters() : Report() {

    /**
     * toReport saves this list, not the reportSeries string, so edits to the list decide what is
     * saved.
     */
    var reportSeriesWithFiltersList: List<ReportSeries>? = null

    constructor(report: Report) : this() {
        reportUid = report.reportUid
        reportOwnerUid = report.reportOwnerUid
        xAxis = report.xAxis
        reportDateRangeSelection = report.reportDateRangeSelection
        fromDate = report.fromDate
        fromRelTo = report.fromRelTo
        fromRelOffSet = report.fromRelOffSet
        fromRelUnit = report.fromRelUnit
        toDate = report.toDate
        toRelTo = report.toRelTo
        toRelOffSet = report.toRelOffSet
        toRelUnit = report.toRelUnit
        reportTitle = report.reportTitle
        reportDescription = report.reportDescription
        // The raw JSON is kept alongside the parsed list, but toReport rebuilds the JSON from the
        // list and ignores this copy.
        reportSeries = report.reportSeries
        reportInactive = report.reportInactive
        isTemplate = report.isTemplate
        priority = report.priority
        // A null reportSeries leaves the list null. JSON that Gson cannot parse makes fromJson
        // throw, so the constructor fails.
        reportSeriesWithFiltersList = report.reportSeries?.let {
            // The anonymous TypeToken keeps the generic type List<ReportSeries> at runtime, so
            // Gson builds ReportSeries elements, with their ReportFilter lists, instead of plain
            // maps.
            Gson().fromJson<List<ReportSeries>>(it, object : TypeToken<List<ReportSeries>>() {}.type)
        }
    }

    /**
     * The Report row to save: reportSeries set to the JSON of the series.
     */
    fun toReport(): Report = Report().also {
        it.reportUid = reportUid
        it.reportOwnerUid = reportOwnerUid
        it.xAxis = xAxis
        it.reportDateRangeSelection = reportDateRangeSelection
        it.fromDate = fromDate
        it.fromRelTo = fromRelTo
        it.fromRelOffSet = fromRelOffSet
        it.fromRelUnit = fromRelUnit
        it.toDate = toDate
        it.toRelTo = toRelTo
        it.toRelOffSet = toRelOffSet
        it.toRelUnit = toRelUnit
        it.reportTitle = reportTitle
        it.reportDescription = reportDescription
        // A null list is saved as an empty JSON array. Reading that row back through the
        // constructor gives an empty list, not null.
        it.reportSeries = Gson().toJson(reportSeriesWithFiltersList ?: listOf<ReportSeries>())
        it.reportInactive = reportInactive
        it.isTemplate = isTemplate
        it.priority = priority
    }

}
