/*
 * Fetches the most recent container for one content entry with an HTTP GET to the given endpoint.
 * It stores the result through the sync helper inside a Room transaction, then posts an
 * acknowledgement of its uid and master CSN to the repository's own endpoint. A 204 No Content
 * reply gives null, which skips both the store and the acknowledgement. The store runs before the
 * acknowledgement, so an exception while writing stops the ack from being sent.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck

import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Helper class to load the most recent Container for a content entry from an endpoint, store it in
 * the database and acknowledge its receipt.
 */


internal class ContainerLoadHelper(private val repo: ContainerDao_Repo, private val contentEntry: kotlin.Long){

    suspend operator fun invoke(endpointToTry: String) : com.mineza.lib.db.entities.Container? {
        val _urlBuilder = HttpRequestBuilder().also {
            // takeFrom below overwrites this base URL with the scheme, host, port and path of the
            // endpoint.
            it.url("http", "localhost", port = 0, path = "/")
            it.method = HttpMethod.Get
            it.body = io.ktor.client.utils.EmptyContent
            it.url {
                takeFrom(endpointToTry)
                // Appends the DAO route to the endpoint's existing path. For example, endpoint
                // path "/api/" plus _dbPath "db" gives
                // "/api/db/ContainerDao/getMostRecentContainerForContentEntry".
                encodedPath = "${this.encodedPath}${repo._dbPath}/ContainerDao/getMostRecentContainerForContentEntry"
            }
            
            it.dbVersionHeader(repo._db)
            
            it.header("x-nid", repo._clientId)
            it.parameter("contentEntry", contentEntry)
        }
        
        val _resultStatus = HttpStatement(_urlBuilder, repo._httpClient).execute {
            if(it.status == HttpStatusCode.NoContent)
                return@execute null
            else
                return@execute it.call.receive<com.mineza.lib.db.entities.Container?>()
        }
        
        repo._db.withTransaction {
            if(_resultStatus != null) {
                repo._syncHelper._replaceContainer(listOf(_resultStatus))
            }
        }
        
        
        
        
        if(_resultStatus != null) {
            val _ack = listOf(_resultStatus).map { com.mineza.door.EntityAck(it.containerUid, it.cntMasterCsn.toInt()) }
            repo._httpClient.postEntityAck(_ack, repo._endpoint,
                "${repo._dbPath}/ContainerDao/_ackContainerReceived", repo._repo)
        }
        
        
        return _resultStatus
    }

}
