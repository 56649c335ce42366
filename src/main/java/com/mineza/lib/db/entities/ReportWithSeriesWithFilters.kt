package com.mineza.lib.db.entities

class ReportWithSeriesWithFilters : Report()
