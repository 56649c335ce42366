/*
 * Fetches a clazz work's content entries for one person from a remote endpoint, saves the entities
 * nested in each entry to the local database, acknowledges them to the server and returns the
 * fetched list. The GET result is split into containers, parent-child joins, progress records and
 * the entries themselves. All four sets are written in one transaction, and the acknowledgements
 * are posted only after it completes.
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

@Suppress("UNCHECKED_CAST" ,"UNUSED_PARAMETER", "NAME_SHADOWING", "LocalVariableName")
internal suspend fun ClazzWorkContentJoinDao_Repo.loadHelper(
    endpointToTry: String,
    clazzWorkUid: Long,
    personUid: Long,
    limit: Int,
):
        List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
    val _httpResult = _httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> {
        url {
            takeFrom(endpointToTry)
            // Appends the database path and query name to whatever path the endpoint already had,
            // so an endpoint with a base path keeps it.
            encodedPath = "${encodedPath}${_dbPath}/ClazzWorkContentJoinDao/findAllContentByClazzWorkUidDF"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzWorkUid", clazzWorkUid)
        parameter("personUid", personUid)
        parameter("limit", limit)
    }

    // Split the received entries into the entities they carry
    val _seContainer = _httpResult.mapNotNull { it.mostRecentContainer }
    val _seContentEntryParentChildJoin = _httpResult.mapNotNull { it.contentEntryParentChildJoin }
    val _seContentEntryProgress = _httpResult.mapNotNull { it.contentEntryProgress }
    // Each received item is itself a content entry, so the whole list is saved and acknowledged as
    // entries.
    val _seContentEntry = _httpResult

    // A failure in any replace rolls back all four, and the exception skips every acknowledgement
    // below.
    _db.withTransaction {
        _syncHelper._replaceContainer(_seContainer)
        _syncHelper._replaceContentEntryParentChildJoin(_seContentEntryParentChildJoin)
        _syncHelper._replaceContentEntryProgress(_seContentEntryProgress)
        _syncHelper._replaceContentEntry(_seContentEntry)
    }

    // Acknowledge each received entity type back to the server
    if (_seContainer.isNotEmpty()) {
        // Each ack pairs an entity uid with its master change sequence number, and an empty set
        // posts nothing.
        _httpClient.postEntityAck(_seContainer.map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) },
            _endpoint, "$_dbPath/ClazzWorkContentJoinDao/_ackContainerReceived", _repo)
    }

    if (_seContentEntryParentChildJoin.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryParentChildJoin.map {
                EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt())
            },
            _endpoint, "$_dbPath/ClazzWorkContentJoinDao/_ackContentEntryParentChildJoinReceived", _repo)
    }

    if (_seContentEntryProgress.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryProgress.map {
                EntityAck(it.contentEntryProgressUid, it.contentEntryProgressMasterChangeSeqNum.toInt())
            },
            _endpoint, "$_dbPath/ClazzWorkContentJoinDao/_ackContentEntryProgressReceived", _repo)
    }

    if (_seContentEntry.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntry.map {
                EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
            },
            _endpoint, "$_dbPath/ClazzWorkContentJoinDao/_ackContentEntryReceived", _repo)
    }

    // Returns the list as received from the server, not as re-read from the database.
    return _httpResult
}
