/*
 * Fetches one content entry by uid from a given endpoint and passes the result, even a null one,
 * to a database transaction. It then acknowledges any received entry back to the repository's
 * endpoint and returns the entry to the caller.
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
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

class ContentEntryDao_Repo_findByUidAsync__loadHelper_1 (
        val repo: ContentEntryDao_Repo,
        private val entryUid: Long,
        )
{

    suspend operator fun invoke(endpointToTry: String): ContentEntry? {
        // Besides the uid, the request sends the database version header and the client id under
        // x-nid.
        val httpStmt: HttpStatement = repo._httpClient.get<HttpStatement> {
            url(ContentEntryDaoRepoFindByUidAsyncUrlLambda(this@ContentEntryDao_Repo_findByUidAsync__loadHelper_1, endpointToTry))
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("entryUid", entryUid)
        }


        // getOrNull turns a 204 No Content reply into null, so an entry missing on the server is
        // not an error.
        val seContentEntry: ContentEntry? = httpStmt.getOrNull()
        repo._db.withTransaction {
            ContentEntryDaoRepoFindByUidAsyncDoorWithTransaction(repo._db, this, seContentEntry).invoke()
        }
        // An ack is posted only for a received entry, pairing its uid with its master change
        // sequence number converted to Int.
        seContentEntry?.also {
            listOf(it).map {
                EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
            }.also {
                repo._httpClient.postEntityAck(
                    it,
                    repo._endpoint,
                    "${repo._dbPath}/ContentEntryDao/_ackContentEntryReceived",
                    repo._repo
                )
            }

        }

        return seContentEntry




    }
}
