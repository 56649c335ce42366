/*
 * Replaces stored ClazzLog rows with a fetched list as a suspending call, reaching the sync helper
 * through the load helper's repo.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzLog

class ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncTransaction(private val database: RoomDatabase, private val loadHelper: ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncLoadHelper, private val seClazzLog: List<ClazzLog>) {
  suspend operator fun invoke() {
    loadHelper.repo._syncHelper._replaceClazzLog(seClazzLog)
  }
}
