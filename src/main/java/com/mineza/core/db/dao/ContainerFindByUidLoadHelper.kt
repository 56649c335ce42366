/*
 * Fetches one Container by uid from a remote endpoint, stores it in the local database, then sends
 * an acknowledgement back to the server. findByUidUrl builds the request URL, and
 * receiveFindByUidContainer decodes the body, which is null on No Content.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement

suspend fun ContainerDao_Repo.findByUidLoadHelper(
    endpointToTry: String,
    uid: Long
): Container? {
    val httpResult = _httpClient.get<HttpStatement> {
        url {
            findByUidUrl(this@findByUidLoadHelper, endpointToTry)
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", (uid))
    }.execute { response ->
        receiveFindByUidContainer(response)
    }
    val seContainer = httpResult
    // The replace runs inside a transaction and finishes before the ack is posted, so the server
    // is told only about a row already written.
    _db.withTransaction {
        if(seContainer != null) {
            _syncHelper._replaceContainer(listOf(seContainer))
        }
    }
    if(seContainer != null) {
        // Each ack pairs containerUid with cntMasterCsn narrowed to Int.
        _httpClient.postEntityAck(
            listOf(seContainer).map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) },
            _endpoint,
            "${_dbPath}/ContainerDao/_ackContainerReceived",
            _repo
        )
    }
    return httpResult
}
