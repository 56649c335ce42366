/*
 * Fetches every site-terms record with its language from a remote endpoint, stores both in the
 * local Room database, then acknowledges receipt to the server. loadHelper sends one GET, replaces
 * languages and site terms inside a single transaction, posts acknowledgements afterwards, and
 * returns the fetched list unchanged.
 */
package com.mineza.core.db

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SiteTermsWithLanguage

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

internal class FindAllWithLanguageLoadHelper(
    private val repo: SiteTermsDao_Repo
) {

    suspend fun loadHelper(endpointToTry: String): List<SiteTermsWithLanguage>  {
        val httpResult = repo._httpClient.get<List<SiteTermsWithLanguage>> {
            url {
                takeFrom(endpointToTry)
                // The DAO path is appended to any path already in endpointToTry, so a base ending
                // in "/api/" yields "/api/" followed by the db path and the DAO route.
                encodedPath = "${encodedPath}${repo._dbPath}/SiteTermsDao/findAllWithLanguageAsList"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
        }

        // Terms without a language are skipped, and a language shared by several terms appears
        // once per term.
        val seLanguage = httpResult.mapNotNull { it.stLanguage }
        val seSiteTerms = httpResult

        // Both replaces commit together or not at all.
        repo._db.withTransaction {
            repo._syncHelper._replaceLanguage(seLanguage)

            repo._syncHelper._replaceSiteTerms(seSiteTerms)
        }

        // Acknowledge received entities outside of the transaction
        if(seLanguage.isNotEmpty()) {
            repo._httpClient.postEntityAck(seLanguage.map {
                // The change sequence number is narrowed to Int with toInt.
                EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt())
            }, repo._endpoint, "${repo._dbPath}/SiteTermsDao/_ackLanguageReceived", repo._repo)
        }
        if(seSiteTerms.isNotEmpty()) {
            repo._httpClient.postEntityAck(seSiteTerms.map {
                EntityAck(it.sTermsUid, it.sTermsPrimaryCsn.toInt())
            }, repo._endpoint, "${repo._dbPath}/SiteTermsDao/_ackSiteTermsReceived", repo._repo)
        }

        return httpResult
    }
}
