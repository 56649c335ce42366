/*
 * Fetches ClazzWorkSubmission rows for one clazzWorkUid from a remote endpoint, saves them locally
 * in a transaction, acknowledges them to the server if any arrived, and returns them.
 */
package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.doorWithTransaction
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkSubmission
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

public suspend fun ClazzWorkSubmissionDao_Repo.findCompletedUnMarkedSubmissionsByClazzWorkUidLoadHelper(endpointToTry: String,
    clazzWorkUid: Long): List<ClazzWorkSubmission> {
  val _httpResult = _httpClient.get<List<ClazzWorkSubmission>> {
    url {
      takeFrom(endpointToTry)
      // Appends the db path and DAO route to any path endpointToTry already carries, so a base
      // path is kept.
      encodedPath = "${encodedPath}${_dbPath}/ClazzWorkSubmissionDao/findCompletedUnMarkedSubmissionsByClazzWorkUid"
    }

    dbVersionHeader(_db)
    header("x-nid", _clientId)
    parameter("clazzWorkUid", clazzWorkUid)
  }
  // Runs before the acknowledgement, so the server only hears about rows already written locally.
  _db.doorWithTransaction {
    _syncHelper._replaceClazzWorkSubmission(_httpResult)
  }
  // Acknowledge the received entities to the server
  if(_httpResult.isNotEmpty()) {
    // Each ack pairs the uid with its MCSN narrowed to Int, and goes to _endpoint rather than
    // endpointToTry.
    _httpClient.postEntityAck(
        _httpResult.map { EntityAck(it.clazzWorkSubmissionUid, it.clazzWorkSubmissionMCSN.toInt()) },
        _endpoint,
        "$_dbPath/ClazzWorkSubmissionDao/_ackClazzWorkSubmissionReceived",
        _repo)
  }
  return _httpResult
}
