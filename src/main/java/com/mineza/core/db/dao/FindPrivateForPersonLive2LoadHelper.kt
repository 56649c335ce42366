/*
 * Fetches comments with their persons for one entity, person and limit from a remote endpoint,
 * stores them locally and acknowledges them to the server. load sends a GET carrying the database
 * version header and client id. It splits the result into persons and comments and replaces both
 * in one Room transaction. It posts acknowledgements for each entity kind only after that
 * transaction returns, so a failing write throws before anything is acked.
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

@Suppress("REDUNDANT_PROJECTION_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
internal class FindPrivateForPersonLive2LoadHelper(
    private val repo: CommentsDao_Repo, private val entityType: Int, private val entityUid: Long, private val
            personUid: Long, private val limit: Int) {

  @Suppress("RemoveExplicitTypeArguments")
  suspend fun load(endpointToTry: String): List<CommentsWithPerson> {
    val _httpResult = repo._httpClient.get<List<CommentsWithPerson>>() {
      url {
        takeFrom(endpointToTry)
        encodedPath += "${repo._dbPath}/CommentsDao/findPrivateByEntityTypeAndUidAndForPersonLive2"
      }
      dbVersionHeader(repo._db)
      header("x-nid", repo._clientId)

      parameter("entityType", entityType)
      parameter("entityUid", entityUid)
      parameter("personUid", personUid)
      parameter("limit", limit)
    }

    // Comments whose commentsPerson is null add no person, so this list can be shorter than the
    // comment list.
    val _sePerson = _httpResult.mapNotNull { it.commentsPerson }
    val _seComments = _httpResult
    repo._db.withTransaction(){
      repo._syncHelper._replacePerson(_sePerson)
      repo._syncHelper._replaceComments(_seComments)
    }
    // Acknowledge the received entities to the server
    if(_sePerson.isNotEmpty()){
      repo._httpClient.postEntityAck(_sePerson.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }, repo._endpoint, "${repo._dbPath}/CommentsDao/_ackPersonReceived", repo._repo)
    }
    if(_seComments.isNotEmpty()){
      repo._httpClient.postEntityAck(_seComments.map { EntityAck(it.commentsUid, it.commentsMCSN.toInt()) }, repo._endpoint, "${repo._dbPath}/CommentsDao/_ackCommentsReceived", repo._repo)
    }
    // Returns the server list exactly as received, after storage and any acknowledgements.
    return _httpResult
  }

}
