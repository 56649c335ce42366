package com.mineza.core.util.ext

import com.mineza.core.db.dao.StatementDao
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters

/**
 * A report as its chart shows it: for each of its series, the values (StatementDao.ReportData) computed
 * from the statements.
 */
class ChartData(val reportWithFilters: ReportWithSeriesWithFilters?, val seriesData: List<SeriesData> = listOf())

/**
 * The values of one series: a y value per x label (and subgroup).
 */
class SeriesData(val series: ReportSeries, val dataList: List<StatementDao.ReportData>)
