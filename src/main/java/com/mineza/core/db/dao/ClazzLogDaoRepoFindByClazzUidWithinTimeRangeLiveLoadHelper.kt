/*
 * Fetches class logs for one class and time range from an endpoint supplied by the caller, stores
 * them locally, then acknowledges each received log to the server by its uid and clazzLogMSQN.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class ClazzLogDaoRepoFindByClazzUidWithinTimeRangeLiveLoadHelper(private val outer: ClazzLogDaoRepoFindByClazzUidWithinTimeRangeLive) {
  suspend fun load(endpoint: String): List<ClazzLog> {
    val _client = outer.repo._httpClient
    val _resultList = _client.get<List<ClazzLog>>{
      // Target the endpoint currently being tried by the load helper
      url {
        takeFrom(endpoint)
        // Appends the database path and DAO route to whatever path the endpoint already has.
        encodedPath = "${encodedPath}${outer.repo._dbPath}/ClazzLogDao/findByClazzUidWithinTimeRangeLive"
      }
      dbVersionHeader(outer.repo._db)
      header("x-nid", outer.repo._clientId)
      parameter("clazzUid", outer.clazzUid)
      parameter("fromTime", outer.fromTime)
      parameter("toTime", outer.toTime)
      parameter("statusFilter", outer.statusFilter)}
    // Results are stored in a transaction before acknowledging, so an ack is only posted after the
    // local replace succeeds.
    outer.repo._db.withTransaction { outer.repo._syncHelper._replaceClazzLog(_resultList) }
    if(_resultList.isNotEmpty()) {
      _client.postEntityAck(_resultList.map { es1 -> EntityAck(es1.clazzLogUid, es1.clazzLogMSQN.toInt()) }, outer.repo._endpoint, "${outer.repo._dbPath}/ClazzLogDao/_ackClazzLogReceived", outer.repo._repo)
    }
    return _resultList
  }
}
