/*
 * Fetches one container by uid from a remote endpoint, writes any result into the local database
 * in a transaction, then acknowledges it to the server. A 204 answer skips both the write and the
 * acknowledgement and returns null.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Loads the container with the given uid from the endpoint, stores it locally and acknowledges receipt.
 * Returns null when the server answers with 204 No Content.
 */
private suspend fun ContainerDao_Repo.findByUidAsyncLoadHelper(
    endpointToTry: String,
    containerUid: Long
): Container? {
    val _client = _httpClient
    val _httpResult = _client.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)
            // The DAO path is appended to whatever path endpointToTry already carries, rather than
            // replacing it.
            encodedPath = encodedPath + _dbPath + "/ContainerDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("containerUid", containerUid)
    }.execute {
        // A 204 status yields null without reading a body; any other status is decoded as a
        // nullable Container.
        if(it.status == HttpStatusCode.NoContent) {
            null
        }else {
            it.receive<Container?>()
        }
    }

    _db.withTransaction {
        if(_httpResult != null) {
            _syncHelper._replaceContainer(listOf(_httpResult))
        }
    }

    val _returnVal = _httpResult
    if(_returnVal != null) {
        // Each acknowledgement pairs the containerUid with cntMasterCsn converted to Int.
        _client.postEntityAck(listOf(_returnVal).map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) },
            _endpoint, "${_dbPath}/ContainerDao/_ackContainerReceived", _repo)
    }

    return _returnVal

}
