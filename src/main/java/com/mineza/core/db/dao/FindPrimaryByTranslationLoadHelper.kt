/*
 * Fetches one ContentEntryRelatedEntryJoin for a content entry from the given endpoint, stores it
 * locally and acknowledges that it arrived. The GET runs first, and a 204 No Content response
 * yields null. A non-null result is then written through the repository's sync helper inside a
 * database transaction. After that it is acked to daoRepo._endpoint with its uid and master change
 * sequence number, and the same result is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class FindPrimaryByTranslationLoadHelper(
    private val daoRepo: ContentEntryRelatedEntryJoinDao_Repo,
    private val contentEntryUid: Long,
) : suspend (String) -> ContentEntryRelatedEntryJoin? {
    override suspend fun invoke(endpointToTry: String): ContentEntryRelatedEntryJoin? {
        val httpResult: ContentEntryRelatedEntryJoin? = daoRepo._httpClient.get<HttpStatement> {
            url {
                takeFrom(endpointToTry)
                // The route is appended to whatever path the endpoint already has, with no
                // separator added, so an endpoint path such as /api/ stays in front of _dbPath.
                encodedPath = "${encodedPath}${daoRepo._dbPath}/ContentEntryRelatedEntryJoinDao/findPrimaryByTranslation"
            }
            dbVersionHeader(daoRepo._db)
            header("x-nid", daoRepo._clientId)
            parameter("contentEntryUid", contentEntryUid)
        }.execute { response ->
            // No content means there is no matching entity
            if (response.status == HttpStatusCode.NoContent) null else response.receive<ContentEntryRelatedEntryJoin>()
        }
        // The transaction is opened even when httpResult is null; in that case it writes nothing.
        daoRepo._db.withTransaction {
            httpResult?.also { daoRepo._syncHelper._replaceContentEntryRelatedEntryJoin(listOf(it)) }
        }
        // The ack goes to daoRepo._endpoint, not endpointToTry, and toInt() narrows the change
        // sequence number to Int.
        httpResult?.also { loadResult ->
            listOf(loadResult).also { entitiesToAck ->
                daoRepo._httpClient.postEntityAck(
                    entitiesToAck.map { EntityAck(it.cerejUid, it.cerejMasterChangeSeqNum.toInt()) },
                    daoRepo._endpoint,
                    "${daoRepo._dbPath}/ContentEntryRelatedEntryJoinDao/_ackContentEntryRelatedEntryJoinReceived",
                    daoRepo._repo)}
        }
        return httpResult
    }
}
