/*
 * Fetches private comments with their authors from a given endpoint, stores them locally and
 * acknowledges them. The GET request builds its URL from endpointToTry plus the DAO path, and it
 * sends the database version and the client id. The results are written in one Room transaction.
 * Person and comment acks are then posted to the repository's own endpoint, not to endpointToTry.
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

suspend fun CommentsDao_Repo.loadPrivateCommentsToLive(endpointToTry: String,
                                                   entityType: Int,
                                                   entityUid: Long,
                                                   personFrom: Long,
                                                   limit: Int): List<CommentsWithPerson> {
    val _resultVal = _httpClient.get<List<CommentsWithPerson>>{
        url {
            takeFrom(endpointToTry)
            encodedPath = "${encodedPath}${_dbPath}/CommentsDao/findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("entityType", entityType)
        parameter("entityUid", entityUid)
        parameter("personFrom", personFrom)
        parameter("limit", limit)

    }
    _db.withTransaction {
        // Persons come only from comments that carry one, so a comment with a null person adds no
        // person.
        _syncHelper._replacePerson(_resultVal.mapNotNull { it.commentsPerson })
        _syncHelper._replaceComments(_resultVal)
    }
    // Acknowledge the received entities so the server does not send them again
    val _resultValEntityPersonAsSyncablePersonAckList = _resultVal.mapNotNull { it.commentsPerson }.map {
        // Long.toInt keeps the low 32 bits, so a sequence number above Int.MAX_VALUE wraps around.
        EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }
    // An empty list sends no ack request.
    if(_resultValEntityPersonAsSyncablePersonAckList.isNotEmpty()) {
        _httpClient.postEntityAck(_resultValEntityPersonAsSyncablePersonAckList,_endpoint,_dbPath+"/CommentsDao/_ackPersonReceived",_repo)
    }
    val _resultValEntityAsSyncableEntityAckList = _resultVal.map {
        // Every fetched comment is acknowledged, whether or not it had a person.
        EntityAck(it.commentsUid, it.commentsMCSN.toInt()) }
    if(_resultValEntityAsSyncableEntityAckList.isNotEmpty()) {
        _httpClient.postEntityAck(_resultValEntityAsSyncableEntityAckList,_endpoint,_dbPath+"/CommentsDao/_ackCommentsReceived",_repo)
    }

    return _resultVal
}
