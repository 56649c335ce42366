package com.mineza.core.util.ext

import com.mineza.lib.db.entities.ReportWithSeriesWithFilters

/**
 * A report as its chart shows it.
 */
class ChartData(val reportWithFilters: ReportWithSeriesWithFilters?)
