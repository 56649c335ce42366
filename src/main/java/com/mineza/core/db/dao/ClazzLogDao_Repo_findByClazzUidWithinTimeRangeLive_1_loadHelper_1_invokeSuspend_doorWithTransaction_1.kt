/*
 * Hands a fetched ClazzLog list to the repository sync helper's _replaceClazzLog call.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzLog

suspend fun ClazzLogDao_Repo_findByClazzUidWithinTimeRangeLive_1_loadHelper_1_invokeSuspend_doorWithTransaction_1(_db: RoomDatabase, repo:ClazzLogDao_Repo,
        _httpResult: List<ClazzLog>)
         {
    repo._syncHelper.`_replaceClazzLog`(_httpResult)
}
