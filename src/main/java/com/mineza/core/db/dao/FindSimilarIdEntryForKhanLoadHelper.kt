/*
 * Fetches the ContentEntry list the server returns for this helper's sourceUrl, writes it into the
 * local database in one transaction, then acknowledges the received rows back to the server. The
 * caller picks the endpoint on each call, and the repository supplies the HTTP client, paths and
 * headers.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class FindSimilarIdEntryForKhanLoadHelper (
    val repo: ContentEntryDao_Repo,
    private val sourceUrl: String
) {
    suspend operator fun invoke(
        endpointToTry: String
    ): List<ContentEntry> {
        val _httpClient = repo._httpClient
        val _httpResult = _httpClient.get<List<ContentEntry>> {
            url {
                this.takeFrom(endpointToTry)
                // The DAO route is added to the endpoint's own path, so an endpoint with a path
                // prefix keeps that prefix, followed by _dbPath and then this route.
                encodedPath = encodedPath + repo._dbPath + "/ContentEntryDao/findSimilarIdEntryForKhan"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("sourceUrl", sourceUrl)
        }
        val _db = repo._db
        // Rows are stored before the ack is sent, so the ack runs only if the local replace
        // finishes without throwing.
        _db.withTransaction { repo._syncHelper._replaceContentEntry(_httpResult) }
        // Acknowledge the received entities to the server
        if(_httpResult.isNotEmpty()) {
            val _entities: List<EntityAck> = _httpResult.map {
                EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
            }
            _httpClient.postEntityAck(_entities, repo._endpoint,
                "${repo._dbPath}/ContentEntryDao/_ackContentEntryReceived",
                repo._repo)
        }
        return _httpResult
    }
}
