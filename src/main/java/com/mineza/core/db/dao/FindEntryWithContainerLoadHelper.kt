/*
 * Fetches one content entry with its latest container from a remote endpoint, saves both locally,
 * then acknowledges them. The GET request carries the database version header, the x-nid client id
 * and an entryUuid parameter. The reply is saved through _syncHelper in one _db transaction.
 * Separate acks for the container and the entry then follow, and the entry, or null, is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.receiveOrNull
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

suspend fun ContentEntryDao_Repo.findEntryWithContainerLoadHelper(entryUuid: Long, endpointToTry: String):
        ContentEntryWithMostRecentContainer? {
    val _httpRequestBuilder = HttpRequestBuilder().apply {
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
    }
    _httpRequestBuilder.url {
        takeFrom(endpointToTry)
        // The DAO route is appended to the path already present in endpointToTry rather than
        // replacing it.
        encodedPath = encodedPath + "${_dbPath}/ContentEntryDao/findEntryWithContainerByEntryId"
        }
    _httpRequestBuilder.dbVersionHeader(_db)
    _httpRequestBuilder.header("x-nid", _clientId)
    _httpRequestBuilder.parameter("entryUuid", entryUuid)
    val _httpStatement =  HttpStatement(_httpRequestBuilder, _httpClient)
    val _httpResult =
        _httpStatement.receiveOrNull<ContentEntryWithMostRecentContainer>()
    // When the reply cannot be read, both values are null, so nothing is written or acknowledged
    // and null is returned.
    val _spContainer = _httpResult?.container
        // The container is replaced before the entry, and both commit together or not at all.
        _db.withTransaction {
            if(_spContainer != null) {
                _syncHelper._replaceContainer(listOf(_spContainer))
            }
            if(_httpResult != null) {
                _syncHelper._replaceContentEntry(listOf(_httpResult))
            }
        }
        //Ack entities received with the Ktor Receive call
        if(_spContainer != null) {
            // Acks are sent only after the transaction returns, and go to _endpoint rather than
            // endpointToTry; change sequence numbers are narrowed to Int.
            val _entityAckEntities = listOf(_spContainer).map {
                EntityAck(it.containerUid, it.cntMasterCsn.toInt())
            }
            _httpClient.postEntityAck(_entityAckEntities, _endpoint,
                "${_dbPath}/ContentEntryDao/_ackContainerReceived", _repo)
        }
    //Ack entities received with the Ktor Receive call
    if(_httpResult != null) {
        val _entityAckEntities = listOf(_httpResult).map {
            EntityAck(it.contentEntryUid,
                it.contentEntryMasterChangeSeqNum.toInt())
        }
        _httpClient.postEntityAck(_entityAckEntities, _endpoint,
            "${_dbPath}/ContentEntryDao/_ackContentEntryReceived", _repo)
    }
    return _httpResult
}
