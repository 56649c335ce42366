/*
 * Fetches one person's enrolment record for a class work item from a server and stores it locally.
 * The invoke call sends a GET and decodes the body, giving null on 204. It then writes the person,
 * the class work and its submission in one database transaction, acknowledges each received entity
 * and returns the decoded result.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class ClazzWorkEnrolmentLoadHelper(val repo: ClazzWorkDao_Repo, private val clazzWorkUid: Long, private val personUid: Long) {
  /**
   * Runs in the repository's scope to reach its client, database and paths; the endpoint to try
   * only shapes the request URL, while acknowledgements go to the repository's own endpoint.
   */
  suspend operator fun invoke(_endpointToTry: String): PersonWithClazzWorkAndSubmission? = with(repo) {
    
        val _httpResult = _httpClient.get<HttpStatement> () {
        url(ClazzWorkEnrolmentUrlBuilder(this@ClazzWorkEnrolmentLoadHelper, _endpointToTry))
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzWorkUid", clazzWorkUid)
        parameter("personUid", personUid)
    }.execute { response ->
        // An empty response means there is nothing to return
        if (response.status == HttpStatusCode.NoContent) null else response.receive<PersonWithClazzWorkAndSubmission>()
    }
    val _seClazzWork = _httpResult?.clazzWork
    val _seClazzWorkSubmission = _httpResult?.submission
    // The decoded result is itself the person record, while the class work and submission are
    // nested in it and stored separately.
    val _sePerson = _httpResult
    // This transaction runs even after an empty response, receiving null for all three entities.
    _db.withTransaction{            
        ClazzWorkEnrolmentSyncTransaction(_db, this@ClazzWorkEnrolmentLoadHelper, _seClazzWork, _seClazzWorkSubmission, _sePerson).replaceAll()
    }
    // Acknowledge the received entities to the server
    if(_seClazzWork != null) {
        // Each acknowledgement pairs the entity's uid with its master change sequence number.
        _httpClient.postEntityAck(listOf(_seClazzWork).map { EntityAck(it.clazzWorkUid, it.clazzWorkMasterChangeSeqNum.toInt()) },
            _endpoint, "$_dbPath/ClazzWorkDao/_ackClazzWorkReceived", _repo)
    }
    if(_seClazzWorkSubmission != null) {
        _httpClient.postEntityAck(listOf(_seClazzWorkSubmission).map { EntityAck(it.clazzWorkSubmissionUid, it.clazzWorkSubmissionMCSN.toInt()) },
            _endpoint, "$_dbPath/ClazzWorkDao/_ackClazzWorkSubmissionReceived", _repo)
    }
    if(_sePerson != null) {
        _httpClient.postEntityAck(listOf(_sePerson).map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
            _endpoint, "$_dbPath/ClazzWorkDao/_ackPersonReceived", _repo)
    }
    _httpResult
  }
}
