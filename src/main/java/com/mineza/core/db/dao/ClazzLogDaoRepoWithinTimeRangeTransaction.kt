/*
 * Hands a fetched ClazzLog list to the repository's sync helper through a single _replaceClazzLog
 * call.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog

internal class ClazzLogDaoRepoWithinTimeRangeTransaction(
    private val repo: ClazzLogDao_Repo,
    private val clazzLogs: List<ClazzLog>
) {

    suspend fun run(){
        repo._syncHelper._replaceClazzLog(clazzLogs)
    }

}
