/*
 * Fetches a Schedule by uid from a given endpoint, replaces it locally in a transaction, then
 * acknowledges receipt to the repository's own endpoint.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Schedule
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

public suspend fun ScheduleDao_Repo.findByUidLoadHelper(uid: Long, endpointToTry: String): Schedule? {
  val _result = _httpClient.get<HttpStatement> {
    url {
      takeFrom(endpointToTry)
      // The DAO route is appended after any path already in endpointToTry rather than replacing
      // it.
      encodedPath = "${encodedPath}${_dbPath}/ScheduleDao/findByUid"
    }
    dbVersionHeader(this@findByUidLoadHelper._db)
    header("x-nid", this@findByUidLoadHelper._clientId)
    parameter("uid", uid)
  }.execute { it.receiveFindByUidSchedule() }
  this@findByUidLoadHelper._db.withTransaction {
    if(_result != null) {
      _syncHelper._replaceSchedule(listOf(_result))
    }
  }
  if(_result != null) {
    // The acknowledgement goes to this._endpoint, not endpointToTry, with the sequence number
    // truncated to Int.
    _httpClient.postEntityAck(listOf(_result).map { EntityAck(it.scheduleUid,
        it.scheduleMasterChangeSeqNum.toInt())}, this._endpoint, "${this._dbPath}/ScheduleDao/_ackScheduleReceived", this._repo)
  }
  return _result
}
