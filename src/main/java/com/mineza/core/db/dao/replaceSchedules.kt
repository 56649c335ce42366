/*
 * Replaces stored schedules with the given list through the repository's sync helper; the receiver
 * database itself is not used.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Schedule

suspend fun RoomDatabase.replaceSchedules(repo: ScheduleDao_Repo, seSchedule: List<Schedule>) {

    repo._syncHelper._replaceSchedule(seSchedule)
}
