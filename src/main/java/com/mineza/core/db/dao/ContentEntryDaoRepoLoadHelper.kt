/*
 * Fetches the ContentEntry that matches a source URL from a remote endpoint, stores it locally and
 * acknowledges receipt. The invoke operator sends a GET, treats a 204 reply as no entry, writes
 * the result inside a Room transaction, then posts an ack when an entry arrived.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class FindBySourceUrlLoadHelper(val repo: ContentEntryDao_Repo, private val sourceUrl: String) {
    suspend operator fun invoke(endpointToTry: String): com.mineza.lib.db.entities.ContentEntry? = with(repo) {
        val _httpResult = HttpStatement(HttpRequestBuilder().apply {
                url {
                    takeFrom(endpointToTry)
                    // Adds to the path already in endpointToTry rather than replacing it.
                    encodedPath += "$_dbPath/ContentEntryDao/findBySourceUrlWithContentEntryStatusAsync"
                }
                dbVersionHeader(_db)
                header("x-nid", _clientId)
                parameter("sourceUrl" , sourceUrl)
                method = HttpMethod("GET")
                body = EmptyContent
            }, _httpClient).execute { response ->
                // No content from the server means there is no matching entry
                if(response.status == HttpStatusCode.NoContent) null else response.receive<ContentEntry>()
            }

        _db.withTransaction {
            // Called inside the transaction even when the result is null.
            replaceContentEntryTransaction(_db, this@FindBySourceUrlLoadHelper, _httpResult)
        }

            if(_httpResult != null) {

                    // One ack for the received entry, carrying its uid and change sequence number.
                    val postEntities = listOf(_httpResult).map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }

                    // The ack goes to the repository's _endpoint, not to endpointToTry.
                    _httpClient.postEntityAck(
                            postEntities, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryReceived", _repo)

            }

            // Either the fetched entry or null after a no-content reply.
            _httpResult
    }
}
