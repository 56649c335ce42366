/*
 * Fetches private comments for one entity between two persons from a remote endpoint, saves them
 * locally, then acknowledges receipt to the server. The request carries the database version
 * header and the client id. Persons embedded in the results and the comments themselves are
 * replaced in one transaction. Separate acknowledgement calls follow for each non-empty group.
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

internal suspend fun CommentsDao_Repo.findPrivateCommentsLoad(
        endpointToTry: String, entityType: Int, entityUid: Long,
        personFrom: Long, personTo: Long
): List<CommentsWithPerson> {
    val _resultVal = _httpClient.get<List<CommentsWithPerson>> {
        url {
            takeFrom(endpointToTry)
            encodedPath += "${_dbPath}/CommentsDao/findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("entityType", entityType)
        parameter("entityUid", entityUid)
        parameter("personFrom", personFrom)
        parameter("personTo", personTo)
    }

    // Results without an attached person contribute nothing here, so only attached persons are
    // replaced and acknowledged.
    val _sePerson = _resultVal.mapNotNull { it.commentsPerson }
    val _seComments = _resultVal

    // Both replaces share one transaction, so persons and comments are stored together or not at
    // all.
    _db.withTransaction {
        _syncHelper._replacePerson(_sePerson)
        _syncHelper._replaceComments(_seComments)
    }

    if (_sePerson.isNotEmpty()) {
        // Each ack pairs an entity uid with its change sequence number, narrowed to Int by
        // toInt().
        val _acks = _sePerson.map{EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt())}
        // Acks go to _endpoint, not the endpointToTry used for the fetch.
        _httpClient.postEntityAck(_acks, _endpoint, "${_dbPath}/CommentsDao/_ackPersonReceived", _repo)
    }
    if (_seComments.isNotEmpty()) {
        val _acks = _seComments.map{EntityAck(it.commentsUid, it.commentsMCSN.toInt())}
        _httpClient.postEntityAck(_acks, _endpoint, "${_dbPath}/CommentsDao/_ackCommentsReceived", _repo)
    }

    return _resultVal
}
