/*
 * Fetches site terms with their languages from a remote endpoint, stores them locally and
 * acknowledges receipt. The GET request carries the database version header, the client id and the
 * constructor's limit. The languages and terms are then written in a single transaction through
 * the repo's sync helper, and each non-empty set is acknowledged to repo._endpoint rather than
 * endpointToTry. The fetched list is returned as received.
 */
package com.mineza.core.db

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SiteTermsWithLanguage

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class FindAllTermsLoadHelper(
    private val repo: SiteTermsDao_Repo,
    private val limit: Int,
) {

    suspend fun load(
        endpointToTry: String,
    ): List<SiteTermsWithLanguage> {
        val httpResult = repo._httpClient.get<List<SiteTermsWithLanguage>> {
            url {
                takeFrom(endpointToTry)
                // Appended to the path, so any path already in endpointToTry is kept as a prefix.
                encodedPath += "${repo._dbPath}/SiteTermsDao/findAllTermsAsFactory"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("limit", limit)
        }

        // Terms without a language are dropped here, and a language shared by several terms
        // appears once per term.
        val seLanguage = httpResult.mapNotNull { it.stLanguage }
        val seSiteTerms = httpResult

        // Both replacements share one transaction, so an exception in either rolls back both.
        repo._db.withTransaction {
            repo._syncHelper._replaceLanguage(seLanguage)
            repo._syncHelper._replaceSiteTerms(seSiteTerms)
        }

        // Acknowledge received entities so the server does not send them again
        if(seLanguage.isNotEmpty())
            // Acks run only after the transaction has committed, and the long sequence number is
            // narrowed with toInt.
            repo._httpClient.postEntityAck(seLanguage.map {
                EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt()) },
                repo._endpoint, "${repo._dbPath}/SiteTermsDao/_ackLanguageReceived", repo._repo)


        if(seSiteTerms.isNotEmpty())
            repo._httpClient.postEntityAck(seSiteTerms.map {EntityAck(it.sTermsUid,
                    it.sTermsPrimaryCsn.toInt()) },
                    repo._endpoint, "${repo._dbPath}/SiteTermsDao/_ackSiteTermsReceived", repo._repo)


        return httpResult
    }

}
