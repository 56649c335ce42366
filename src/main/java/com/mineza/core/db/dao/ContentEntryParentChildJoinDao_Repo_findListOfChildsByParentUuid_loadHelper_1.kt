/*
 * Fetches the join rows for one parentUid from a remote endpoint, stores them locally and then
 * acknowledges them to the server. The GET carries the database version header and client id, and
 * its result replaces local rows inside a Room transaction before any acknowledgement is posted.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

public suspend fun ContentEntryParentChildJoinDao_Repo_findListOfChildsByParentUuid_loadHelper_1(repo:
    ContentEntryParentChildJoinDao_Repo, parentUid: Long, endpointToTry: String):
    List<com.mineza.lib.db.entities.ContentEntryParentChildJoin> {
  val _httpResult = repo._httpClient.get<List<com.mineza.lib.db.entities.ContentEntryParentChildJoin>> {
    url {
      takeFrom(endpointToTry)
      // Appends to the path already in endpointToTry rather than replacing it, so any path prefix
      // on the endpoint is kept.
      encodedPath = "${encodedPath}${repo._dbPath}/ContentEntryParentChildJoinDao/findListOfChildsByParentUuid"
    }
    dbVersionHeader(repo._db)
    header("x-nid", repo._clientId)
    parameter("parentUid", parentUid)
  }
  // Runs before the acknowledgement, so if the request or this write throws, nothing is
  // acknowledged.
  repo._db.withTransaction {
    repo._syncHelper._replaceContentEntryParentChildJoin(_httpResult)
  }
  // Acknowledge the received entities so the server does not send them again
  if(_httpResult.isNotEmpty()) {
    repo._httpClient.postEntityAck(entityAcks = _httpResult.map {
        com.mineza.door.EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }, baseUrl =
        repo._endpoint, path =
        "${repo._dbPath}/ContentEntryParentChildJoinDao/_ackContentEntryParentChildJoinReceived",
        repo = repo._repo)
  }
  return _httpResult
}
