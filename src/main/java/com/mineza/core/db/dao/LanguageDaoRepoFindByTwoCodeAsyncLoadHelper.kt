/*
 * Fetches the Language matching one language code from a given endpoint, stores it locally and
 * acknowledges it to the server. load sends a GET and treats No Content as no match. It then
 * replaces the local row inside a transaction and posts an EntityAck carrying the uid and change
 * sequence number. It returns the fetched value, or null.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class LanguageDaoRepoFindByTwoCodeAsyncLoadHelper(private val repo: LanguageDao_Repo, private val langCode: String) {

    suspend fun load(endpointToTry: String): Language? {
        val httpResult = repo._httpClient.get<HttpStatement> {
            url {
                takeFrom(endpointToTry)
                // Appends the database path and DAO method to any path the endpoint already has,
                // so a base path in the endpoint is kept.
                encodedPath = "${encodedPath}${repo._dbPath}/LanguageDao/findByTwoCodeAsync"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("langCode", langCode)
        }.execute {
            // No Content means the server has no matching entity
            if(it.status == HttpStatusCode.NoContent) {
                null
            }else {
                it.receive<Language?>()
            }
        }

        val seLanguage = httpResult
        // The transaction opens even when nothing came back, but only a non-null result replaces
        // stored data.
        repo._db.withTransaction {
            if(seLanguage != null) {
                repo._dao.replaceList(listOf(seLanguage))
            }
        }

        if(seLanguage != null) {
            val ack = listOf(seLanguage).map {
                EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt())
            }
            // The ack goes to repo._endpoint rather than endpointToTry, so it may reach a
            // different server than the one queried.
            repo._httpClient.postEntityAck(ack, repo._endpoint,
                    "${repo._dbPath}/LanguageDao/_ackLanguageReceived", repo._repo)
        }

        return httpResult
    }

}
