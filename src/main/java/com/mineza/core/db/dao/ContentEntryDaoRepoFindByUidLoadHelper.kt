/*
 * Fetches one content entry by uid from a remote endpoint, hands the result to a replace step
 * inside a Room transaction, and acknowledges a received entity back to the server. The repository
 * supplies the HTTP client, database, client id and paths. The request carries the database
 * version header, an x-nid client id header and the uid as a query parameter. The local write
 * finishes before the acknowledgement is posted.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

internal class ContentEntryDaoRepoFindByUidLoadHelper(val repo: ContentEntryDao_Repo, private val entryUid: Long) {

    suspend fun load(endpointToTry: String): com.mineza.lib.db.entities.ContentEntry? {
                val _requestBuilder = io.ktor.client.request.HttpRequestBuilder().also {
                    it.url("http", "localhost", 0, "/")
                    it.method = io.ktor.http.HttpMethod.Get
                    it.body = io.ktor.client.utils.EmptyContent
                    it.url { configureEndpoint(endpointToTry, this@ContentEntryDaoRepoFindByUidLoadHelper) }
                    it.dbVersionHeader(repo._db)
                    it.header("x-nid", repo._clientId)
                    it.parameter("entryUid", entryUid)
                }
                val _stmt = io.ktor.client.statement.HttpStatement(_requestBuilder, repo._httpClient)
                // A 204 No Content status gives null without reading a body; any other status is
                // deserialized as a nullable ContentEntry.
                val _result: com.mineza.lib.db.entities.ContentEntry? = _stmt.execute { _httpResponse ->
                    if(_httpResponse.status == io.ktor.http.HttpStatusCode.NoContent) {
                        null
                    }else {
                       _httpResponse.call.receive(io.ktor.client.call.TypeInfo(ContentEntry::class, object: io.ktor.client.call.TypeBase<com.mineza.lib.db.entities.ContentEntry>(){}.javaClass.getGenericSuperclass()!!, kotlin.reflect.typeOf<com.mineza.lib.db.entities.ContentEntry?>())) as com.mineza.lib.db.entities.ContentEntry?
                    }
                }
                // The replace step runs even when the result is null, and it runs inside the
                // database's transaction.
                repo._db.withTransaction {
                    replaceContentEntryInTransaction(_result)
                }
                //If an entity was received, acknowledge it to the server
                if(_result != null) {
                    // Each acknowledgement pairs the entry's uid with its master change sequence
                    // number, converted to Int, and is posted to the _ackContentEntryReceived
                    // path.
                    repo._httpClient.postEntityAck(listOf(_result).map{EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())}, repo._endpoint, "${repo._dbPath}/ContentEntryDao/_ackContentEntryReceived", repo._repo)
                }

                // The caller gets null after a 204 response; otherwise it gets the entry that was
                // stored and acknowledged.
                return _result
                }

}
