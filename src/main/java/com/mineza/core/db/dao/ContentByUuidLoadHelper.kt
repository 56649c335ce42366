/*
 * Fetches one content entry for a parent uid from a given endpoint, stores it in the local
 * database inside a Room transaction, and then acknowledges it to the server. The request, the
 * body parsing in receiveContentEntry, the local replace and the acknowledgement run in that
 * order.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class ContentByUuidLoadHelper(val repo: ContentEntryDao_Repo, private val parentUid: Long) {

    suspend operator fun invoke(endpointToTry: String): ContentEntry? {
        val _httpStmt = repo._httpClient.get<HttpStatement>{
            url(ContentEntryEndpointUrl(this@ContentByUuidLoadHelper, endpointToTry)::invoke)
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("parentUid", parentUid)
        }

        // The body is read inside execute, while the response is still open; a 204 reply becomes
        // null here.
        val httpResult = _httpStmt.execute { receiveContentEntry(it) }

        val result = httpResult

        // This runs even when the result is null, so the replace transaction also receives the
        // empty case.
        repo._db.withTransaction {
            ContentByUuidReplaceTransaction(repo._db, this, result)()
        }

        // An acknowledgement is sent only for an entry that was received, and only after the local
        // write has finished.
        if (result != null) {
            repo._httpClient.postEntityAck(listOf(result).map {
                // Each acknowledgement pairs the entry uid with its master change sequence number,
                // as an Int.
                EntityAck(it.contentEntryUid, (it.contentEntryMasterChangeSeqNum).toInt())
            }, repo._endpoint,
                    "${repo._dbPath}/ContentEntryDao/_ackContentEntryReceived", repo._repo)
        }

        return httpResult
    }

    private suspend fun receiveContentEntry(httpResponse: HttpResponse): ContentEntry? {
        // No Content means there is no entry, so null is returned without reading a body.
        if(httpResponse.status == HttpStatusCode.NoContent)
            return null
        return httpResponse.call.receive<ContentEntry?>()
    }

}
