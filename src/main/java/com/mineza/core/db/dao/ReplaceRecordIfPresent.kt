/*
 * Sends a non-null record to the sync helper as a one-item list; null is skipped.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord

suspend fun ClazzLogAttendanceRecordDao_Repo.replaceRecordIfPresent(record: ClazzLogAttendanceRecord?) {
    record?.also { _syncHelper._replaceClazzLogAttendanceRecord(listOf(it)) }
}
