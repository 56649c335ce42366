/*
 * Writes a fetched Schedule into local storage through the sync helper, skipping null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule

public suspend fun ScheduleDao_Repo.replaceFindByUidAsyncSchedule(entity: Schedule?) {
  if(entity != null) {
    _syncHelper._replaceSchedule(listOf(entity))
  }
}
