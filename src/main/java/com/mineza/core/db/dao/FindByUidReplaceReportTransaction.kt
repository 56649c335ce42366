/*
 * Writes one fetched report into the local store through the sync helper's batch replace.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Report

class FindByUidReplaceReportTransaction(
    private val database: RoomDatabase,
    private val repo: ReportDao_Repo,
    private val report: Report?,
) {
    suspend operator fun invoke() {
        // A null report changes nothing; otherwise it is wrapped in a one-item list.
        if (report != null) {
            repo._syncHelper._replaceReport(listOf(report))
        }
    }
}
