/*
 * Fetches the SiteTerms for one language from an endpoint, stores it locally, then acknowledges
 * it. Control runs strictly in order: the HTTP fetch, the local write, then the acknowledgement,
 * with null skipping both later steps.
 */
package com.mineza.core.db

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SiteTerms
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Loads the SiteTerms for the given language from the given endpoint over http, stores the result
 * locally in a transaction and acknowledges the received entity to the server.
 */
internal class SiteTermsLoadHelper(val repo: SiteTermsDao_Repo, private val langCode: String){

    suspend operator fun invoke(endpointToTry: String): SiteTerms? {
        val httpClient: HttpClient = repo._httpClient

        val httpResult: SiteTerms? = httpClient.get<HttpStatement> {
            url {
                takeFrom(endpointToTry)
                // Appends the database path and DAO method to whatever path the endpoint already
                // has, so a path prefix in endpointToTry is kept.
                encodedPath = encodedPath + repo._dbPath + "/SiteTermsDao/findSiteTerms"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("langCode", langCode)
        }.execute {
            // 204 No Content means there are no SiteTerms to load
            if(it.status == HttpStatusCode.NoContent)
                null
            else
                it.receive<SiteTerms?>()
        }

        val seSiteTerms = httpResult

        // With a null result the transaction writes nothing, so local data is left unchanged.
        repo._db.withTransaction {
            seSiteTerms?.also {
                repo._syncHelper._replaceSiteTerms(listOf(it))
            }
        }

        // The ack is reached only after the transaction returns, so a failed local write throws
        // before the server is told the entity arrived.
        if(seSiteTerms != null){
            listOf(seSiteTerms).map {
                EntityAck(it.sTermsUid, it.sTermsPrimaryCsn.toInt())
            }.also {
                // The ack goes to repo._endpoint, not to endpointToTry, so both may differ.
                httpClient.postEntityAck(it, repo._endpoint,
                    "${repo._dbPath}/SiteTermsDao/_ackSiteTermsReceived", repo._repo)
            }
        }

        return httpResult
    }

}
