/*
 * Fetches one Language by uid from a remote endpoint, stores it locally, then acknowledges
 * receipt. The GET carries the database version header, the client id and the uid; a 204 response
 * yields null. A non-null row is written through the sync helper inside a transaction, and then an
 * ack is posted for it.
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
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class LanguageDao_Repo_findByUidAsync__loadHelper_1(
    private val repo: LanguageDao_Repo,
    private val primaryLanguageUid: Long,
) {
    suspend operator fun invoke(endpointToTry: String): Language? {
        val _httpResult = repo._httpClient.get<HttpStatement> {
            url {
                takeFrom(endpointToTry)
                // Appends to the endpoint's existing path, so a base path in the endpoint is kept.
                encodedPath = "${encodedPath}${repo._dbPath}/LanguageDao/findByUidAsync"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("primaryLanguageUid", primaryLanguageUid)
        }.execute<Language?> {
            // No Content means the server has no row for this uid, so nothing is stored or
            // acknowledged.
            if(it.status == HttpStatusCode.NoContent) {
                null
            }else {
                it.call.receive<Language?>()
            }
        }
        val _result = _httpResult
        repo._db.withTransaction {
            if(_result != null) {
                repo._syncHelper._replaceLanguage(listOf(_result))
            }
        }
        // The ack is posted only after the transaction finishes, so if the write throws, no ack is
        // sent.
        if(_result != null) {
            repo._httpClient.postEntityAck(
                entityAcks = listOf(_result).map {
                    // Each ack pairs the row's uid with its master change sequence number
                    // converted to Int.
                    EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt())
                },
                endpoint = repo._endpoint,
                path = "${repo._dbPath}/LanguageDao/_ackLanguageReceived",
                repo = repo._repo)
        }
        return _result
    }
}
