/*
 * Invoking it hands the given schedule list to the load helper's repository sync helper, which
 * replaces the stored schedules with it.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

class ScheduleDaoRepoAsListTransaction(private val database: RoomDatabase, private val loadHelper: ScheduleDaoRepoFindAllSchedulesByClazzUidAsListLoadHelper, private val seSchedule: List<com.mineza.lib.db.entities.Schedule>) {
	open suspend operator fun invoke(): Unit {
        loadHelper.repo._syncHelper._replaceSchedule(seSchedule)
			}

}
