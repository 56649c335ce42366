/*
 * Fetches a person's downloaded root content entries from a given endpoint, then reports receipt
 * of each kind of entity inside them back to the repository's own `_endpoint`. Each report pairs
 * an entity uid with its master change sequence number converted to Int. A report is skipped when
 * its list is empty. The fetched list is returned as received.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

suspend fun ContentEntryDao_Repo.loadDownloadedRootItemsAscHelper(
    _endpointToTry: String,
    personUid: Long,
    limit: Int
): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
    // The type argument makes the client deserialize the response body straight into the result
    // list.
    val _receiveResult = _httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> {
        url {
            takeFrom(_endpointToTry)
            // Appends the DAO route to whatever path the endpoint already has, so any base path
            // stays as a prefix.
            encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/downloadedRootItemsAsc"
        }
        dbVersionHeader(_db)
        // Identifies this client to the server by its `_clientId`.
        header("x-nid", _clientId)
        parameter("personUid", personUid)
        parameter("limit", limit)
    }

        // `mapNotNull` drops entries whose joined object is null. For example, three entries with
        // one missing container yield two container acknowledgements.
        val seContainer = _receiveResult.mapNotNull{
            it.mostRecentContainer }
        val seContentEntryParentChildJoin = _receiveResult.mapNotNull{
            it.contentEntryParentChildJoin }
        val seContentEntryProgress = _receiveResult.mapNotNull{
            it.contentEntryProgress }
        // Every returned item is itself a content entry, so no filtering is needed and the whole
        // list is acknowledged.
        val seContentEntry = _receiveResult

        _db.withTransaction {
        }

        // The four acknowledgements are posted one after another, in this order.
        if(seContainer.isNotEmpty()) {
            _httpClient.postEntityAck(
                    _entities = seContainer.map{ EntityAck(it.containerUid,
                    it.cntMasterCsn.toInt()) },
                    endpoint = _endpoint, path = "${_dbPath}/ContentEntryDao/_ackContainerReceived",
                    repository = _repo)
        }

        if(seContentEntryParentChildJoin.isNotEmpty()) {
            _httpClient.postEntityAck(
                    _entities = seContentEntryParentChildJoin.map{ EntityAck(it.cepcjUid,
                    it.cepcjMasterChangeSeqNum.toInt()) },
                    endpoint = _endpoint, path = "${_dbPath}/ContentEntryDao/_ackContentEntryParentChildJoinReceived",
                    repository = _repo)
        }

        if(seContentEntryProgress.isNotEmpty()) {
            _httpClient.postEntityAck(
                    _entities = seContentEntryProgress.map{ EntityAck(it.contentEntryProgressUid,
                    it.contentEntryProgressMasterChangeSeqNum.toInt()) },
                    endpoint = _endpoint, path = "${_dbPath}/ContentEntryDao/_ackContentEntryProgressReceived",
                    repository = _repo)
        }

        if(seContentEntry.isNotEmpty()) {
            _httpClient.postEntityAck(
                    _entities = seContentEntry.map{ EntityAck(it.contentEntryUid,
                    it.contentEntryMasterChangeSeqNum.toInt()) },
                    endpoint = _endpoint, path = "${_dbPath}/ContentEntryDao/_ackContentEntryReceived",
                    repository = _repo)
        }

    return _receiveResult
}
