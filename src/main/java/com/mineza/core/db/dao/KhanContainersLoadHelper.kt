/*
 * Fetches Khan container entries from a remote endpoint by HTTP GET, replaces stored containers
 * with them inside a Room transaction, then acknowledges them to the server. Because the
 * acknowledgement comes after the transaction, a failing store throws before any acknowledgement
 * is sent.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContainerWithContentEntry

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

class KhanContainersLoadHelper(
    private val dao: ContainerDao_Repo
) {

    suspend fun load(
        endpointToTry: String
    ): List<ContainerWithContentEntry>{

        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url("http", "localhost", 0, "/")
        requestBuilder.method = HttpMethod.Get
        requestBuilder.body = EmptyContent
        requestBuilder.url {
            takeFrom(endpointToTry)
            // The endpoint's own path stays in front, followed by the database path and the DAO
            // route.
            encodedPath = encodedPath + dao._dbPath + "/ContainerDao/findKhanContainers"
        }
        requestBuilder.dbVersionHeader(dao._db)
        requestBuilder.header("x-nid", dao._clientId)
        val httpStatement = HttpStatement(requestBuilder, dao._httpClient)
        // The response body is decoded into the list here, and a decode failure throws before
        // anything is stored.
        val httpResult = httpStatement.receive<List<ContainerWithContentEntry>>()
        val seContainer: List<ContainerWithContentEntry> = httpResult
        dao._db.withTransaction {
            dao._syncHelper._replaceContainer(seContainer)
        }
        // Acknowledge the received entities to the server
        if (seContainer.isNotEmpty()) {
            // Each acknowledgement pairs a container uid with its master CSN, narrowed to Int with
            // toInt.
            val extraCallbackInfo = seContainer.map { EntityAck(it.containerUid,
                it.cntMasterCsn.toInt()) }
            dao._httpClient.postEntityAck(extraCallbackInfo, dao._endpoint,
                dao._dbPath + "/ContainerDao/_ackContainerReceived", dao._repo)
        }
        // The returned list is the same one that was stored and acknowledged.
        return httpResult
    }
}
