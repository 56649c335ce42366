/*
 * Fetches one content entry's progress for one person from a remote endpoint, stores it locally,
 * then acknowledges receipt. Each call builds a GET carrying the database version header and
 * client id, decodes the response into a nullable progress entity, and passes the result to
 * replaceProgressInTransaction inside a Room transaction. Only when an entity arrived does it post
 * an ack with its uid and master change sequence number.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryProgress
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

class ProgressByContentAndPersonLoadHelper(
    private val repo: ContentEntryProgressDao_Repo,
    private val contentEntryUid: Long,
    private val personUid: Long
) {
    suspend operator fun invoke(
        endpointToTry: String,
    ): ContentEntryProgress? {

        // Only the scheme, host and port of endpointToTry are kept; its path is replaced by the
        // DAO route under the database path.
        val statement = repo._httpClient.get<HttpStatement> {
            url {
                takeFrom(endpointToTry)
                encodedPath = "${repo._dbPath}/ContentEntryProgressDao/getProgressByContentAndPerson"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("contentEntryUid", contentEntryUid)
            parameter("personUid", personUid)
        }

        val seContentEntryProgress = statement.execute { response ->
            response.receiveContentEntryProgressOrNull()
        }

        repo._db.withTransaction {
            replaceProgressInTransaction(repo._db, repo, seContentEntryProgress)
        }

        if(seContentEntryProgress != null) {
            // The ack goes to repo._endpoint, not endpointToTry, and the change sequence number is
            // narrowed to Int.
            repo._httpClient.postEntityAck(
                listOf(seContentEntryProgress).map {
                    EntityAck(
                        it.contentEntryProgressUid,
                        it.contentEntryProgressMasterChangeSeqNum.toInt()
                    )
                },
                repo._endpoint,
                "${repo._dbPath}/ContentEntryProgressDao/_ackContentEntryProgressReceived",
                repo._repo
            )
        }

        return seContentEntryProgress
    }

}
