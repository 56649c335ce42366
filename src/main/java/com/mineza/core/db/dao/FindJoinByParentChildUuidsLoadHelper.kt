/*
 * Fetches one parent-child join from a remote endpoint by parent and child uid, writes it into the
 * local Room database and acknowledges it to the server. The request is a GET that carries the
 * database version header, the client id header and both uids as query parameters. The decoded
 * result goes through ReplaceParentChildJoinTransaction inside a Room transaction. A non-null row
 * is then acknowledged, and the result is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.receiveOrNull
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

class FindJoinByParentChildUuidsLoadHelper(
    val repo: ContentEntryParentChildJoinDao_Repo,
    private val parentUid: Long,
    private val childUid: Long
) {

    /**
     * Gives back the decoded join, or null when the receiver yields none; a null result skips the
     * acknowledgement.
     */
    suspend fun load(endpointToTry: String): ContentEntryParentChildJoin? {
        val httpClient = repo._httpClient
        val httpResult: com.mineza.lib.db.entities.ContentEntryParentChildJoin?
        val statement: HttpStatement = httpClient.get<HttpStatement> {
            url(FindJoinByParentChildUuidsEndpointUrlBuilder(this@FindJoinByParentChildUuidsLoadHelper, endpointToTry))
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("parentUid", parentUid)
            parameter("childUid", childUid)
        }
        // The request is sent only here; ParentChildJoinResponseReceiver turns the response into a
        // nullable entity.
        httpResult = statement.execute(ParentChildJoinResponseReceiver())
        // A null result replaces nothing.
        repo._db.withTransaction {
            // Running inside withTransaction keeps the replacement atomic against other writes to
            // the local database.
            ReplaceParentChildJoinTransaction(repo._db, this, httpResult)()
        }
        // Acknowledge the received entity to the server
        httpResult?.also { entitiesToAck ->
            httpClient.postEntityAck(
                listOf(entitiesToAck).map {
                    // Each ack pairs the row uid with its master change sequence number, converted
                    // from Long to Int.
                    com.mineza.door.EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) },
                repo._endpoint, "${repo._dbPath}/ContentEntryParentChildJoinDao/_ackContentEntryParentChildJoinR" +
                "eceived", repo._repo
            )
        }
        return httpResult
    }
}
