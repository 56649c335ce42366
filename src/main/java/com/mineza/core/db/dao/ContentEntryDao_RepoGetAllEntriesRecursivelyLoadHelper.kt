package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Fetches the entries below contentEntryUid from endpointToTry, stores them locally, then
 * acknowledges each received entity type to the server.
 */
internal suspend fun ContentEntryDao_Repo.loadEntries(
        endpointToTry: String,
        contentEntryUid: Long,
        limit: Int):  List<ContentEntryWithParentChildJoinAndMostRecentContainer>{
    val _httpResult = _httpClient.get<List<ContentEntryWithParentChildJoinAndMostRecentContainer>> {
        url {
            takeFrom(endpointToTry)
            // Appends to the endpoint's own encoded path, so any base path already in
            // endpointToTry is kept.
            encodedPath = "${encodedPath}$_dbPath/ContentEntryDao/getAllEntriesRecursively"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("contentEntryUid", contentEntryUid)
        parameter("limit", limit)
    }


                // Results without a container or join add nothing to these lists, but every result
                // is still stored as a content entry.
                val _seContainer = _httpResult.mapNotNull { it.mostRecentContainer }
                val _seContentEntryParentChildJoin: List<ContentEntryParentChildJoin> = _httpResult.mapNotNull { it.contentEntryParentChildJoin }
                val _seContentEntry = _httpResult


                // Store the received entities locally in one transaction
                _db.withTransaction {
                    _syncHelper._replaceContainer(_seContainer)
                    _syncHelper._replaceContentEntryParentChildJoin(_seContentEntryParentChildJoin)
                    _syncHelper._replaceContentEntry(_seContentEntry)
                }

                // Acks are sent only after the transaction completes, so a failed local write
                // throws before anything is acknowledged. An empty list sends no ack request.
                if(_seContainer.isNotEmpty())
                {
                    val _entityAcks =  _seContainer.map { EntityAck(it.containerUid,it.cntMasterCsn.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "$_dbPath/ContentEntryDao/_ackContainerReceived",_repo)
                }

                if(_seContentEntryParentChildJoin.isNotEmpty())
                {
                    val _entityAcks =  _seContentEntryParentChildJoin.map { EntityAck(it.cepcjUid,it.cepcjMasterChangeSeqNum.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "$_dbPath/ContentEntryDao/_ackContentEntryParentChildJoinReceived",_repo)
                }

                if(_seContentEntry.isNotEmpty())
                {
                    val _entityAcks =  _seContentEntry.map { EntityAck(it.contentEntryUid,it.contentEntryMasterChangeSeqNum.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "$_dbPath/ContentEntryDao/_ackContentEntryReceived", _repo)
                }

    // Returns the full server list, including entries that had no container or join.
    return _httpResult
}
