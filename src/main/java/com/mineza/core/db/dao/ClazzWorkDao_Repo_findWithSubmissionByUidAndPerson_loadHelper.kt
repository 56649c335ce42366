/*
 * Fetches one ClazzWorkWithSubmission for a uid and person from the given endpoint, hands it and
 * its nested submission to the sync helper inside one database transaction, then posts an ack for
 * each entity present. A 204 response yields null, so nothing is stored or acknowledged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal suspend fun ClazzWorkDao_Repo.findWithSubmissionByUidAndPersonLoadHelper(uid: Long,
    personUid: Long, endpointToTry: String): ClazzWorkWithSubmission? {
  val httpResult: ClazzWorkWithSubmission? = _httpClient.get<HttpStatement> {
    url {
      takeFrom(endpointToTry)
      // Appends the DAO route after any path already in endpointToTry.
      encodedPath = "${encodedPath}${_dbPath}/ClazzWorkDao/findWithSubmissionByUidAndPerson"
    }
    dbVersionHeader(_db)
    header("x-nid", _clientId)
    parameter("uid", uid)
    parameter("personUid", personUid)
  }.execute {
    // No content means the server has no matching entity
    if(it.status == HttpStatusCode.NoContent)
      return@execute null

    it.receive<ClazzWorkWithSubmission?>()
  }
  val seClazzWorkSubmission = httpResult?.clazzWorkSubmission
  // The whole result is passed as the ClazzWork entity.
  val seClazzWork = httpResult
  // Store the received entities locally
  _db.withTransaction {
    if(seClazzWorkSubmission != null)
      _syncHelper._replaceClazzWorkSubmission(listOf(seClazzWorkSubmission))
    if(seClazzWork != null)
      _syncHelper._replaceClazzWork(listOf(seClazzWork))
  }
  // Acknowledge receipt of the entities to the server
  if(seClazzWorkSubmission != null) {
    // The change sequence number is narrowed with toInt, so values beyond Int range wrap; acks go
    // to _endpoint, not endpointToTry.
    _httpClient.postEntityAck(listOf(seClazzWorkSubmission).map { EntityAck(it.clazzWorkSubmissionUid, it.clazzWorkSubmissionMCSN.toInt()) }, _endpoint, _dbPath + "/ClazzWorkDao/_ackClazzWorkSubmissionReceived", _repo)
  }
  if(seClazzWork != null) {
    _httpClient.postEntityAck(listOf(seClazzWork).map { EntityAck(it.clazzWorkUid, it.clazzWorkMasterChangeSeqNum.toInt()) }, _endpoint, _dbPath + "/ClazzWorkDao/_ackClazzWorkReceived", _repo)
  }
  // Returns the server's value, not a reread from the local database.
  return httpResult
}
