/*
 * Fetches one content entry with its language from a remote endpoint, saves both locally, then
 * acknowledges each saved entity. invoke sends a GET carrying the database version header, client
 * id and entryUuid, replaces the language and then the entry in one transaction, and posts acks
 * for whatever was stored.
 */
package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import androidx.room.withTransaction

internal class FindEntryWithLanguageLoadHelper (private val entryUuid: Long, private val repo: ContentEntryDao_Repo){

    suspend operator fun invoke(endpointToTry: String): ContentEntryWithLanguage? {
        var _httpResult: com.mineza.lib.db.entities.ContentEntryWithLanguage? = null
        _httpResult = HttpStatement(HttpRequestBuilder().also{
            // This initial URL is overwritten: takeFrom below copies scheme, host and port from
            // endpointToTry, and the DAO path is appended to its encoded path.
            it.url("http", "localhost", 0, "/")
            it.method = HttpMethod.Get
            it.body = EmptyContent
            it.url {
                takeFrom(endpointToTry)
                encodedPath += "${repo._dbPath}/ContentEntryDao/findEntryWithLanguageByEntryIdAsync"
            }
            it.dbVersionHeader(repo._db)
            it.header("x-nid", repo._clientId)
            it.parameter("entryUuid", entryUuid)
        }, repo._httpClient).execute {
            // A 204 response yields null, so nothing is stored or acknowledged.
            if(it.status == HttpStatusCode.NoContent)
                return@execute null

            return@execute it.call.receive<ContentEntryWithLanguage?>()
        }

        val se_language = _httpResult?.language
        // Store the received entities locally
        repo._db.withTransaction {
            se_language?.also { language ->
                repo._syncHelper._replaceLanguage(listOf(language))
            }
            _httpResult?.also { contentEntry ->
                repo._dao.replaceList(listOf(contentEntry))
            }
        }
        if(se_language != null) {
            // The change sequence number is narrowed with toInt, so values above Int.MAX_VALUE
            // wrap.
            repo._httpClient.postEntityAck(listOf(se_language).map {
                EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt())
            }, repo._endpoint, "${repo._dbPath}/ContentEntryDao/_ackLanguageReceived", repo._repo)
        }

        // Acks go out only after the transaction completes, one request per entity type.
        if(_httpResult != null) {
            repo._httpClient.postEntityAck(listOf(_httpResult).map {
                EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
            }, repo._endpoint, "${repo._dbPath}/ContentEntryDao/_ackContentEntryReceived", repo._repo)
        }

        return _httpResult
    }
}
