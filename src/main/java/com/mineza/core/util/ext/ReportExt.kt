package com.mineza.core.util.ext

import androidx.sqlite.db.SimpleSQLiteQuery
import com.mineza.core.controller.PersonConstants
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Moment
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import java.util.Calendar
import java.util.TimeZone

private const val DAY_MILLIS = 24L * 60 * 60 * 1000

/**
 * The time (ms) a moment of a custom date range stands for, at now: its fixed time, or today (at the start
 * of the day) moved by its offset.
 */
fun Moment.toTime(now: Long): Long {
    if (typeFlag == Moment.TYPE_FLAG_FIXED) return fixedTime
    val calendar = Calendar.getInstance().apply {
        timeInMillis = now
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val field = when (relUnit) {
        Moment.WEEKS_REL_UNIT -> Calendar.WEEK_OF_YEAR
        Moment.MONTHS_REL_UNIT -> Calendar.MONTH
        Moment.YEARS_REL_UNIT -> Calendar.YEAR
        else -> Calendar.DAY_OF_YEAR
    }
    calendar.add(field, relOffSet)
    return calendar.timeInMillis
}

/**
 * The custom date range of the report (its from... and to... fields) as moments.
 */
fun Report.fromMoment() = Moment().also {
    it.typeFlag = if (fromRelTo == 0) Moment.TYPE_FLAG_FIXED else Moment.TYPE_FLAG_RELATIVE
    it.fixedTime = fromDate
    it.relTo = fromRelTo
    it.relOffSet = fromRelOffSet
    it.relUnit = fromRelUnit
}

fun Report.toMoment() = Moment().also {
    it.typeFlag = if (toRelTo == 0) Moment.TYPE_FLAG_FIXED else Moment.TYPE_FLAG_RELATIVE
    it.fixedTime = toDate
    it.relTo = toRelTo
    it.relOffSet = toRelOffSet
    it.relUnit = toRelUnit
}

/**
 * Keeps a custom date range in the report (a fixed moment has relTo 0) and selects it.
 */
fun Report.setCustomDateRange(from: Moment, to: Moment) {
    reportDateRangeSelection = Report.NEW_CUSTOM_RANGE_DATE
    val fromFixed = from.typeFlag == Moment.TYPE_FLAG_FIXED
    fromDate = if (fromFixed) from.fixedTime else 0
    fromRelTo = if (fromFixed) 0 else Moment.TODAY
    fromRelOffSet = if (fromFixed) 0 else from.relOffSet
    fromRelUnit = if (fromFixed) 0 else from.relUnit
    val toFixed = to.typeFlag == Moment.TYPE_FLAG_FIXED
    toDate = if (toFixed) to.fixedTime else 0
    toRelTo = if (toFixed) 0 else Moment.TODAY
    toRelOffSet = if (toFixed) 0 else to.relOffSet
    toRelUnit = if (toFixed) 0 else to.relUnit
}

/**
 * The time range (ms, from and to) of the statements the report counts, at now.
 */
fun Report.dateRange(now: Long): Pair<Long, Long> = when (reportDateRangeSelection) {
    Report.LAST_WEEK_DATE -> (now - 7 * DAY_MILLIS) to now
    Report.LAST_TWO_WEEKS_DATE -> (now - 14 * DAY_MILLIS) to now
    Report.LAST_MONTH_DATE -> (now - 30 * DAY_MILLIS) to now
    Report.LAST_THREE_MONTHS_DATE -> (now - 91 * DAY_MILLIS) to now
    // the range includes all of its last day
    Report.NEW_CUSTOM_RANGE_DATE -> fromMoment().toTime(now) to (toMoment().toTime(now) + DAY_MILLIS - 1)
    else -> 0L to Long.MAX_VALUE
}

/**
 * The SQL of a statement's time (ms) in the device's time zone: moved by the zone's offset at that time,
 * which changes (daylight saving) at the times found between from and to. Its parameters are added to params.
 */
private fun localTimeSql(from: Long, to: Long, params: MutableList<Any>): String {
    val zone = TimeZone.getDefault()
    val changes = StringBuilder()
    var time = from
    var offset = zone.getOffset(time)
    while (time < to) {
        val next = minOf(time + DAY_MILLIS, to)
        if (zone.getOffset(next) == offset) {
            time = next
            continue
        }
        // the offset changes after time, by next: halve the span down to the millisecond
        var changed = next
        while (changed - time > 1) {
            val middle = time + (changed - time) / 2
            if (zone.getOffset(middle) == offset) time = middle else changed = middle
        }
        changes.append(" WHEN StatementEntity.timestamp < ? THEN ?")
        params += changed
        params += offset
        time = changed
        offset = zone.getOffset(changed)
    }
    params += offset
    return if (changes.isEmpty()) "(StatementEntity.timestamp + ?)"
    else "(StatementEntity.timestamp + CASE$changes ELSE ? END)"
}

/**
 * The SQL (over StatementEntity joined with Person) of a grouping value: a day, week or month of the
 * statement's time in the device's time zone (statements from..to), the title of its content entry or the
 * person's gender. Its parameters are added to params.
 */
private fun groupSql(group: Int, from: Long, to: Long, params: MutableList<Any>): String = when (group) {
    Report.DAY -> "strftime('%Y-%m-%d', ${localTimeSql(from, to, params)} / 1000, 'unixepoch')"
    Report.WEEK -> "strftime('%Y-%W', ${localTimeSql(from, to, params)} / 1000, 'unixepoch')"
    Report.MONTH -> "strftime('%Y-%m', ${localTimeSql(from, to, params)} / 1000, 'unixepoch')"
    Report.CONTENT_ENTRY -> "(SELECT ContentEntry.title FROM ContentEntry " +
        "WHERE ContentEntry.contentEntryUid = StatementEntity.statementContentEntryUid)"
    Report.GENDER -> "CAST(Person.gender AS TEXT)"
    else -> "''"
}

/**
 * A grouping value as it is shown: a gender by its name, the others as the query gives them.
 */
private fun groupLabel(group: Int, value: String?, getText: (Int) -> String): String? =
    if (group != Report.GENDER) value
    else PersonConstants.GENDER_MESSAGE_ID_MAP[value?.toIntOrNull()]?.let(getText) ?: value

private fun ySql(yAxis: Int): String = when (yAxis) {
    ReportSeries.AVERAGE_DURATION ->
        "CAST(SUM(StatementEntity.resultDuration) AS REAL) / COUNT(DISTINCT StatementEntity.contextRegistration)"
    ReportSeries.NUMBER_SESSIONS -> "COUNT(DISTINCT StatementEntity.contextRegistration)"
    ReportSeries.INTERACTIONS_RECORDED -> "COUNT(StatementEntity.statementUid)"
    ReportSeries.NUMBER_ACTIVE_USERS -> "COUNT(DISTINCT StatementEntity.statementPersonUid)"
    ReportSeries.AVERAGE_USAGE_TIME_PER_USER ->
        "CAST(SUM(StatementEntity.resultDuration) AS REAL) / COUNT(DISTINCT StatementEntity.statementPersonUid)"
    else -> "SUM(StatementEntity.resultDuration)"
}

/**
 * The time (ms) of a birth date years ago at now.
 */
private fun yearsAgo(now: Long, years: String?): Long = Calendar.getInstance().apply {
    timeInMillis = now
    add(Calendar.YEAR, -(years?.trim()?.toIntOrNull() ?: 0))
}.timeInMillis

/**
 * The condition of one filter, with its parameters added to params.
 */
private fun ReportFilter.whereSql(now: Long, params: MutableList<Any>): String {
    val not = if (reportFilterCondition == ReportFilter.CONDITION_IS_NOT
        || reportFilterCondition == ReportFilter.CONDITION_NOT_IN_LIST) "NOT " else ""
    return when (reportFilterField) {
        ReportFilter.FIELD_PERSON_GENDER -> {
            params += reportFilterDropDownValue
            "${not}(Person.gender = ?)"
        }
        ReportFilter.FIELD_CONTENT_COMPLETION -> {
            params += reportFilterDropDownValue
            "${not}(StatementEntity.resultSuccess = ?)"
        }
        ReportFilter.FIELD_VERB -> {
            val uids = reportFilterValue?.split(",")?.mapNotNull { it.trim().toLongOrNull() } ?: listOf()
            params.addAll(uids)
            "${not}(StatementEntity.statementVerbUid IN (${uids.joinToString(",") { "?" }}))"
        }
        ReportFilter.FIELD_PERSON_AGE -> when (reportFilterCondition) {
            ReportFilter.CONDITION_GREATER_THAN -> {
                params += yearsAgo(now, reportFilterValue)
                "(Person.dateOfBirth < ?)"
            }
            ReportFilter.CONDITION_LESS_THAN -> {
                params += yearsAgo(now, reportFilterValue)
                "(Person.dateOfBirth > ?)"
            }
            else -> {
                params += yearsAgo(now, reportFilterValueBetweenY)
                params += yearsAgo(now, reportFilterValueBetweenX)
                "(Person.dateOfBirth BETWEEN ? AND ?)"
            }
        }
        else -> "1"
    }
}

private const val STATEMENT_FROM =
    " FROM StatementEntity LEFT JOIN Person ON Person.personUid = StatementEntity.statementPersonUid"

/**
 * The statements of the report's date range that pass all filters of the series, with its parameters added.
 */
private fun ReportWithSeriesWithFilters.seriesWhereSql(series: ReportSeries?, now: Long,
                                                       params: MutableList<Any>): String {
    val (from, to) = dateRange(now)
    params += from
    params += to
    return " WHERE StatementEntity.timestamp BETWEEN ? AND ?" +
        (series?.reportSeriesFilters ?: listOf()).joinToString("") { " AND " + it.whereSql(now, params) }
}

/**
 * The query of the chart values of one series: y (what the series counts) per x label (the report's
 * xAxis) and subgroup (the series').
 */
fun ReportWithSeriesWithFilters.seriesQuery(series: ReportSeries, now: Long): SimpleSQLiteQuery {
    val params = mutableListOf<Any>()
    val (from, to) = dateRange(now)
    val sql = "SELECT ${ySql(series.reportSeriesYAxis)} AS yAxis, " +
        "${groupSql(xAxis, from, minOf(to, now), params)} AS xAxis, " +
        "${groupSql(series.reportSeriesSubGroup, from, minOf(to, now), params)} AS subgroup" + STATEMENT_FROM +
        seriesWhereSql(series, now, params) + " GROUP BY xAxis, subgroup ORDER BY xAxis, subgroup"
    return SimpleSQLiteQuery(sql, params.toTypedArray())
}

/**
 * The query of the statements the report counts (in any of its series), newest first, with the person and
 * the verb's display text.
 */
fun ReportWithSeriesWithFilters.statementListQuery(now: Long): SimpleSQLiteQuery {
    val params = mutableListOf<Any>()
    val seriesList = reportSeriesWithFiltersList?.takeIf { it.isNotEmpty() } ?: listOf(null)
    val where = seriesList.joinToString(" OR ") { "StatementEntity.statementUid IN (SELECT StatementEntity.statementUid" +
        STATEMENT_FROM + seriesWhereSql(it, now, params) + ")" }
    val sql = "SELECT StatementEntity.*, Person.*, XLangMapEntry.* FROM StatementEntity " +
        "LEFT JOIN Person ON Person.personUid = StatementEntity.statementPersonUid " +
        "LEFT JOIN XLangMapEntry ON XLangMapEntry.statementLangMapUid = (SELECT MIN(statementLangMapUid) " +
        "FROM XLangMapEntry WHERE verbLangMapUid = StatementEntity.statementVerbUid) " +
        "WHERE $where ORDER BY StatementEntity.timestamp DESC"
    return SimpleSQLiteQuery(sql, params.toTypedArray())
}

/**
 * The chart of the report: the values of each of its series, from the statements in the database, with
 * genders named by getText (message id to text).
 */
suspend fun UmAppDatabase.generateChartData(report: ReportWithSeriesWithFilters, now: Long,
                                             getText: (Int) -> String): ChartData =
    ChartData(report, (report.reportSeriesWithFiltersList ?: listOf()).map { series ->
        SeriesData(series, statementDao.getResults(report.seriesQuery(series, now)).filterNotNull().onEach {
            it.xAxis = groupLabel(report.xAxis, it.xAxis, getText)
            it.subgroup = groupLabel(series.reportSeriesSubGroup, it.subgroup, getText)
        })
    })

/**
 * The chart values as CSV: a line per value of each series (series, x, subgroup, y), texts in quotes
 * (a quote inside doubled).
 */
fun ChartData.toCsv(): String = buildString {
    append("series,xAxis,subgroup,yAxis\n")
    seriesData.forEach { data ->
        data.dataList.forEach {
            append(listOf(data.series.reportSeriesName, it.xAxis, it.subgroup)
                .joinToString(",", postfix = ",") { text -> "\"${(text ?: "").replace("\"", "\"\"")}\"" })
            append("${it.yAxis}\n")
        }
    }
}
