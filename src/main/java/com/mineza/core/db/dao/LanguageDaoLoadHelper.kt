/*
 * Fetches one Language for primaryLanguageUid from a remote endpoint, saves it to the local
 * database and confirms receipt to the server. invoke builds a GET request on the given endpoint
 * and reads the reply as a Language, or null on 204. It writes any result inside a Room
 * transaction, then posts an ack. The database, HTTP client, paths and client id all come from the
 * shared repo.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Load helper for LanguageDao findByUid: fetches the Language from the given endpoint,
 * stores it locally and acknowledges its receipt.
 */
@Suppress("LocalVariableName", "RedundantSuspendModifier", "LocalVariableName",
        "ArrayInDataClass", "ReplaceArrayOfWithLiteral", "RemoveCurlyBracesFromTemplate",
        "UnnecessaryVariable", "MemberVisibilityCanBePrivate")
internal class LanguageDaoLoadHelper(private val repo: LanguageDao_Repo, private val primaryLanguageUid: Long) {
    /**
     * Invoke method on the LoadHelper
     */
    suspend operator fun invoke(_endpointToTry: String) : Language? {
        val _requestBuilder = HttpRequestBuilder().apply{
            url("http", "localhost", 0, "/")
            method = HttpMethod.Get
            body = EmptyContent
            url {
                takeFrom("${_endpointToTry}")
                // Appended with +=, so any path already in the endpoint stays in front of the DAO
                // path.
                encodedPath += "${repo._dbPath}/LanguageDao/findByUid"
            }
            dbVersionHeader( repo._db)
            header("x-nid", repo._clientId)
            parameter("primaryLanguageUid", primaryLanguageUid)
        }

        val _httpResult = repo._httpClient.get<HttpStatement>(_requestBuilder).execute {
            // 204 No Content yields null, so nothing is stored or acknowledged.
            if(it.status == HttpStatusCode.NoContent)
                null
            else
                it.receive<Language>()
        }
        val _seLanguage = _httpResult
       
        // A null result still opens a transaction that writes nothing.
        repo._db.withTransaction {
            if(_seLanguage != null) {
                repo._syncHelper._replaceLanguage(listOf(_seLanguage))
            }
        }
        if(_seLanguage != null) {
            val _ackList = listOf(_seLanguage).map {
                // The change sequence number is narrowed with toInt, so values beyond Int range
                // wrap.
                EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt())
            }
        
            // The ack goes to repo._endpoint rather than _endpointToTry, so the fetch and the ack
            // can reach different servers.
            repo._httpClient.postEntityAck(_ackList, repo._endpoint, "${repo._dbPath}/LanguageDao/_ackLanguageReceived", repo._repo)
        }
        
        return _httpResult
    }
}
