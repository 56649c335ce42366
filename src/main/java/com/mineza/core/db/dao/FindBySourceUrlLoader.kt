/*
 * Fetches one ContentEntry by source url from a given endpoint, stores it locally, then
 * acknowledges it to the server. A GET request carries the database version header, the client id
 * and the sourceUrl parameter. The decoded entry, or null, goes to the transaction block, and an
 * acknowledgement is posted only for a non-null entry.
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
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

/**
 * Loads a ContentEntry by its source url from the given endpoint, stores it locally and acknowledges
 * its receipt to the server.
 */
internal class FindBySourceUrlLoader(val repo: ContentEntryDao_Repo, private val sourceUrl: String) {

    internal suspend fun load(endpointToTry: String): ContentEntry? {
        // The body is decoded inside execute, before the statement is released; a No Content reply
        // yields null.
        val seContentEntry = repo._httpClient.get<HttpStatement>{
            url(FindBySourceUrlEndpointUrlBuilder(this@FindBySourceUrlLoader, endpointToTry))
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("sourceUrl", sourceUrl)
        }.execute {
            it.receiveContentEntryOrNull()
        }


        // The transaction is opened even when nothing was received, and the block then writes
        // nothing.
        repo._db.withTransaction {
            FindBySourceUrlTransactionBlock(repo._db, this@FindBySourceUrlLoader,
                seContentEntry).run()
        }

        // This runs only after the transaction has returned, so the acknowledgement follows the
        // local write.
        if(seContentEntry != null) {
            repo._httpClient.postEntityAck(listOf(seContentEntry).map {
                    EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
                }, repo._endpoint, "${repo._dbPath}/ContentEntryDao/" +
                "_ackContentEntryReceived", repo._repo)
        }

        // Null here means the endpoint had no entry for this source url.
        return seContentEntry
    }

}
