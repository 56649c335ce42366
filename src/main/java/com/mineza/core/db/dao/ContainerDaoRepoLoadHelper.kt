/*
 * Fetches the most recent downloaded container for a content entry from a remote endpoint, stores
 * it locally in a database transaction, then acknowledges receipt to the server. The order is HTTP
 * GET, local replace, then acknowledgement, and the fetched value is returned even when it is
 * null.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.lib.db.entities.Container

import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

suspend fun ContainerDao_Repo.loadHelper(endpointToTry: String, contentEntry: Long): Container?{

    val httpResult =  HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
        it.url("http", "localhost", 0,  "/")
        it.method = HttpMethod.Get
        it.body = io.ktor.client.utils.EmptyContent
        // The scheme, host and port set above are overwritten by takeFrom, and the DAO path is
        // appended after the endpoint's own path.
        it.url {
            takeFrom(endpointToTry)
            encodedPath += "${this@loadHelper._dbPath}/ContainerDao/getMostRecentDownloadedContainerForContentEntryAsync"
        }

        it.dbVersionHeader(this@loadHelper._db)

        it.header("x-nid", this@loadHelper._clientId)

                        it.parameter("contentEntry", contentEntry)

    }, this@loadHelper._httpClient).execute { _seContainerHttpResponse ->
    if(_seContainerHttpResponse.status == HttpStatusCode.NoContent)
        {
            null
        } else {
            _seContainerHttpResponse.call.receive<Container?>()
        }
    }

    val _seContainer = httpResult
    this@loadHelper._db.withTransaction {
        // This runs even when nothing was received, so null is passed through as well.
        replaceDownloadedContainerInTransaction(_seContainer)
    }
    _seContainer?.let {
        // cntMasterCsn is narrowed with toInt, which truncates values outside the Int range.
        val _entityAckList = listOf(_seContainer).map { com.mineza.door.EntityAck(it.containerUid, it.cntMasterCsn.toInt(),
                ) }
        this@loadHelper._httpClient.postEntityAck(_entityAckList, this@loadHelper . _endpoint, this@loadHelper . _dbPath +
                "/ContainerDao/_ackContainerReceived", this@loadHelper . _repo)
    }
    return httpResult
}
