/*
 * Runs one repository request for class logs in a time range, holding the query arguments as
 * fields for the load helper class to read.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ClazzLog

class ClazzLogDaoRepoFindByClazzUidWithinTimeRangeLive(val repo: ClazzLogDao_Repo, val dataResult: LiveData<List<ClazzLog>>, val clazzUid: Long, val fromTime: Long, val toTime: Long, val statusFilter: Int) {
  suspend fun run(): Unit {
    try {
      val _loadHelper = RepositoryLoadHelper<List<ClazzLog>>(repo._repo, false, autoRetryOnEmptyLiveData = dataResult, uri = "ClazzLogDao/findByClazzUidWithinTimeRangeLive", loadFn = ClazzLogDaoRepoFindByClazzUidWithinTimeRangeLiveLoadHelper(this)::load)
      _loadHelper.doRequest()
    }catch(_e: Exception) {
      // Exceptions are printed here instead of reaching the caller of run.
      println("Caught doRequest exception: $_e")
    }

  }
}
