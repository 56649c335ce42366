/*
 * Downloads the children of one parent content entry with an HTTP GET, replaces the local copies
 * in one database transaction, then posts an acknowledgement for each received entry. The
 * acknowledgement carries the entry's uid and change sequence number.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Fetches the children of the given parent from an endpoint, stores them in the database and
 * acknowledges their receipt.
 */
internal class ChildrenByParentAsyncLoadHelper(private val repo: ContentEntryDao_Repo,
        private val parentUid: Long) {

    suspend fun load(endpointToTry: String): List<ContentEntry> {
        val _httpRequest = HttpRequestBuilder().apply {
            url("http", "localhost", 0, "/")
            method = HttpMethod.Get
            body = EmptyContent
            url {
                takeFrom(endpointToTry)
                // Appends after the endpoint's own path, so an endpoint path of /api gives /api
                // followed by _dbPath and the DAO route.
                encodedPath = "$encodedPath${repo._dbPath}/ContentEntryDao/getChildrenByParentAsync"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
		parameter("parentUid", parentUid)
        }

        //Reads the body and completes the response afterwards
        val seContentEntry = HttpStatement(_httpRequest, repo._httpClient).receive<List<ContentEntry>>()

        // Room rolls the transaction back if the replacement throws, so no partial set of children
        // stays stored.
        repo._db.withTransaction {
            repo._syncHelper._replaceContentEntry(seContentEntry)
        }


        // An empty result sends no acknowledgement request.
        if(seContentEntry.isNotEmpty())
        {
            //Send a request to ack the replication.
            val _entityAcksToSend = seContentEntry.map { EntityAck(it.contentEntryUid,
                it.contentEntryMasterChangeSeqNum.toInt()) }
            // Acknowledgements go to repo._endpoint, which need not be the endpointToTry that
            // served the data.
            repo._httpClient.postEntityAck(_entityAcksToSend,repo._endpoint,"${repo._dbPath}/ContentEntryDao/_ackContentEntryReceived",repo._repo)
        }
        return seContentEntry
    }

}
