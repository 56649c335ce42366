/*
 * Fetches the join rows for a given childUid from a remote endpoint, replaces the matching local
 * rows in a Room transaction and then acknowledges them, in that order. A separate wrapper runs a
 * RepositoryLoadHelper request and keeps any exception from reaching its caller.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

public suspend fun ContentEntryParentChildJoinDao_Repo_findListOfParentsByChildUuid_loadHelper(repo:
    ContentEntryParentChildJoinDao_Repo, childUid: Long, endpointToTry: String):
    List<com.mineza.lib.db.entities.ContentEntryParentChildJoin> {
  val _httpResult = repo._httpClient.get<List<com.mineza.lib.db.entities.ContentEntryParentChildJoin>> {
    url {
      takeFrom(endpointToTry)
      encodedPath = "${encodedPath}${repo._dbPath}/ContentEntryParentChildJoinDao/findListOfParentsByChildUuid"
    }
    dbVersionHeader(repo._db)
    header("x-nid", repo._clientId)
    parameter("childUid", childUid)
  }
  repo._db.withTransaction {
    repo._syncHelper._replaceContentEntryParentChildJoin(_httpResult)
  }
  // Acknowledge the received entities so the server does not send them again
  if(_httpResult.isNotEmpty()) {
    // Each acknowledgement pairs a row's uid with its master change sequence number, and the post
    // is skipped when the result is empty.
    repo._httpClient.postEntityAck(entityAcks = _httpResult.map {
        com.mineza.door.EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }, baseUrl =
        repo._endpoint, path =
        "${repo._dbPath}/ContentEntryParentChildJoinDao/_ackContentEntryParentChildJoinReceived",
        repo = repo._repo)
  }
  return _httpResult
}

/**
 * The catch branch yields println's Unit, so the caller gets either doRequest's result or Unit,
 * which is why the return type is Any.
 */
public suspend fun ContentEntryParentChildJoinDao_Repo_findListOfParentsByChildUuid_1(_loadHelper:
    RepositoryLoadHelper<List<com.mineza.lib.db.entities.ContentEntryParentChildJoin>>): Any {
  return try {
    _loadHelper.doRequest()
  }catch(e: Exception) {
    println("Caught doRequest exception: $e")
  }
}
