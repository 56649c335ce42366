/*
 * Invoking it forwards the received schedule list, unchanged, to the replace operation of the
 * repository's sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Schedule

class FindAllSchedulesByClazzUidAsLiveListTransaction(private val database: RoomDatabase,
        private val repo: ScheduleDao_Repo,
        private val seSchedule: List<Schedule>) {
    suspend operator fun invoke() {
        repo._syncHelper._replaceSchedule(seSchedule)
    }
}
