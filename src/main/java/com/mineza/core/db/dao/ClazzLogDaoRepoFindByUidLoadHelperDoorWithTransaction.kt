/*
 * Stores one fetched class log locally by passing it, as a one-item list, to the repository sync
 * helper; a null log is skipped.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzLog

class ClazzLogDaoRepoFindByUidLoadHelperDoorWithTransaction(private val database: RoomDatabase, private val loadHelper: ClazzLogDaoRepoFindByUidLoadHelper, private val seClazzLog: ClazzLog?) {
  suspend fun run(): Unit {
    if(seClazzLog != null) { loadHelper.repo._syncHelper._replaceClazzLog(listOf(seClazzLog)) }
  }
}
