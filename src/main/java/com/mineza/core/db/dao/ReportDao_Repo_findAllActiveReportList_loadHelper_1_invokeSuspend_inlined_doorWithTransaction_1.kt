/*
 * Holds a list of reports and, when invoked, passes the list to _replaceReport on the sync helper
 * of the load helper's repository; the database field is not read here.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Report

class ReportDao_Repo_findAllActiveReportList_loadHelper_1_invokeSuspend_inlined_doorWithTransaction_1 internal constructor(
    private val database:RoomDatabase,
    private val loadHelper:ReportDao_Repo_findAllActiveReportList_loadHelper_1,
    private val seReport:List<Report>)
    {

    suspend operator fun invoke() {
        loadHelper.repo._syncHelper._replaceReport(seReport)
    }
}
