/*
 * Fetches one language by code from the given endpoint, stores it locally, then acknowledges it.
 * The GET reply yields null on No Content or a Language otherwise. A non-null result replaces the
 * local row inside a transaction before the ack is posted and the entity returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

internal suspend fun LanguageDao_Repo.findByTwoCodeLoadHelper(langCode: String,
        endpointToTry: String): com.mineza.lib.db.entities.Language? {
    val _stmt = io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
        it.url("http", "localhost", 0, "/")
    }.apply {
        this.method = io.ktor.http.HttpMethod.Get
        this.body = io.ktor.client.utils.EmptyContent
        this.url {
            takeFrom(endpointToTry)
            // Appends the DAO route to the endpoint's own path, so an endpoint path of /api
            // becomes /api, then _dbPath, then /LanguageDao/findByTwoCode.
            encodedPath = "${encodedPath}${_dbPath}/LanguageDao/findByTwoCode"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("langCode", langCode)
    }, _httpClient)
    // A No Content response means there is no matching language
    val _result = _stmt.execute {
        if(it.status == io.ktor.http.HttpStatusCode.NoContent) {
            null
        }
        else {
            it.call.receive<com.mineza.lib.db.entities.Language?>()
        }
    }
    // The local write finishes before the ack below, so the server is only acknowledged after the
    // row is stored.
    _db.withTransaction {
        if(_result != null) {
            (_syncHelper._replaceLanguage(listOf(_result)))
        }
    }
    val _resultReturn = _result
    // Acknowledge the received entity to the server
    if(_resultReturn != null) {
        // Each ack pairs langUid with the change sequence number, narrowed to Int by toInt.
        _httpClient.postEntityAck(listOf(_resultReturn).map { com.mineza.door.EntityAck(it.langUid,
                (it.langMasterChangeSeqNum).toInt()) },
                _endpoint, "$_dbPath/LanguageDao/_ackLanguageReceived", _repo)
    }
    return _resultReturn
}
