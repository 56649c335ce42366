/*
 * Fetches entries with their parent-child joins and latest containers from one endpoint, saves
 * them in a single transaction, then posts acks. The joins and containers that are present become
 * two lists, and every entry forms the third. Each non-empty list is acked with uid and master
 * change sequence number, containers first.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.Url
import io.ktor.http.takeFrom

class ContentEntryDaoRepoLoadHelper(val repo: ContentEntryDao_Repo, private val contentEntryUid: Long) {
  suspend operator fun invoke(endpointToTry: String):
    List<ContentEntryWithParentChildJoinAndMostRecentContainer> = with(repo) {
  // The URL comes from this helper and the endpoint being tried, and the request also sends the
  // database version header and the client id.
  val _entities = _httpClient.get<List<ContentEntryWithParentChildJoinAndMostRecentContainer>> {
    url(ContentEntryDaoRepoEndpointUrl(this@ContentEntryDaoRepoLoadHelper, endpointToTry))
    dbVersionHeader(_db)
    header("x-nid", _clientId)
    parameter("contentEntryUid",contentEntryUid)
    }
  // Entries without a container or join are skipped, so 3 entries with 1 container yield 1
  // container ack but 3 entry acks.
  val _newContainers = _entities.mapNotNull { it.mostRecentContainer }
  val _newConnections = _entities.mapNotNull { it.contentEntryParentChildJoin }
  val _newContentEntries = _entities
  // A throw here leaves nothing acknowledged, since acks are posted only after this block returns.
  _db.withTransaction {
    ContentEntryDaoRepoTransaction(_db, this@ContentEntryDaoRepoLoadHelper, _newContainers, _newConnections, _newContentEntries).run()
  }
  if(_newContainers.isNotEmpty()) {
    val _newContainersAcks = _newContainers.map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) }
    _httpClient.postEntityAck(_newContainersAcks, _endpoint,
        "${_dbPath}/ContentEntryDao/_ackContainerReceived", _repo)
  }

  if(_newConnections.isNotEmpty()) {
    val _newConnectionsAcks = _newConnections.map { EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }
    _httpClient.postEntityAck(_newConnectionsAcks, _endpoint,
        "${_dbPath}/ContentEntryDao/_ackContentEntryParentChildJoinReceived", _repo)
  }

  if(_newContentEntries.isNotEmpty()) {
    val _newContentEntriesAcks = _newContentEntries.map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }
    _httpClient.postEntityAck(_newContentEntriesAcks, _endpoint,
        "${_dbPath}/ContentEntryDao/_ackContentEntryReceived", _repo)
  }
  _entities
  }
}
