/*
 * Fetching comments for one entity and person from an endpoint takes three steps in order. First
 * an HTTP GET sends the database version header, the client id and the filters. Then one local
 * transaction stores the rows and their persons. Last, the received entities are acknowledged. The
 * HTTP client, database and paths all come from the repo through the with block.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.CommentsWithPerson
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Loads the comments from the given endpoint, stores them with their persons locally and
 * acknowledges the received entities to the repository endpoint.
 */
internal class FindPrivateByEntityTypeAndUidAndPersonLiveLoadHelper(val repo: CommentsDao_Repo, private val entityType: Int, private val entityUid: Long, private val personUid: Long, private val number: Int) {
  suspend operator fun invoke(_endpointToTry: String): List<CommentsWithPerson> = with(repo) {
            val _httpResult = _httpClient.get<List<CommentsWithPerson>> {
                url(FindPrivateByEntityTypeAndUidAndPersonLiveUrlLambda(this@FindPrivateByEntityTypeAndUidAndPersonLiveLoadHelper, _endpointToTry))
                dbVersionHeader(_db)
                header("x-nid", _clientId)
                parameter("entityType", entityType)
                parameter("entityUid", entityUid)
                parameter("personUid", personUid)
                parameter("limit", number)
            }
            // Rows with no person are dropped here, so this list can be shorter than the result.
            val _sePerson = _httpResult.mapNotNull { it.commentsPerson }
        val _seComments = _httpResult
            // The write runs before any ack, so if it throws, nothing is acknowledged.
            _db.withTransaction {
                FindPrivateByEntityTypeAndUidAndPersonLiveTransaction(_db, this@FindPrivateByEntityTypeAndUidAndPersonLiveLoadHelper, _sePerson, _seComments)()
            }
            if(_sePerson.isNotEmpty()) {
                // Each ack pairs a uid with its change sequence number converted by toInt.
                _httpClient.postEntityAck(_sePerson.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/CommentsDao/_ackPersonReceived", _repo)
            }
            if(_seComments.isNotEmpty()) {
                _httpClient.postEntityAck(_seComments.map { EntityAck(it.commentsUid, it.commentsMCSN.toInt()) }, _endpoint, "${_dbPath}/CommentsDao/_ackCommentsReceived", _repo)
            }
            // The caller gets the fetched list as received, not a reread of the stored rows.
            _httpResult
  }
}
