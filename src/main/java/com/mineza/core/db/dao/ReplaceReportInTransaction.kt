/*
 * Stores a received Report through the sync helper, and ignores null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Report

internal suspend fun ReportDao_Repo.replaceReportInTransaction(item: Report?) {
    if(item != null)
        _syncHelper._replaceReport(listOf(item))
}
