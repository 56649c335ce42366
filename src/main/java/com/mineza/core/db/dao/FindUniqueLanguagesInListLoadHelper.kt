/*
 * Fetches the languages for one parent uid with an HTTP GET, stores them in a database
 * transaction, then acknowledges them to the server and returns them; a failed request or save
 * throws before any ack is sent.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

class FindUniqueLanguagesInListLoadHelper(val repo: ContentEntryDao_Repo,
    val parentUid: Long) {
    suspend fun load(endpointToTry: String): List<Language> {
        val _requestBuilder = HttpRequestBuilder().apply {
            // Gives the builder a complete placeholder URL first, which the later url call
            // replaces with the endpoint URL.
            url(scheme = "http", host = "localhost", port = 0, path = "/")
            this.method = HttpMethod.Get
            this.body = EmptyContent
            url(FindUniqueLanguagesInListAsyncEndpointUrl(this@FindUniqueLanguagesInListLoadHelper, endpointToTry))
            // Headers carry the database version and the repository's client id, and parentUid
            // goes as a query parameter.
            this.dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("parentUid", parentUid)
        }
        val _result: List<Language> = HttpStatement(_requestBuilder, repo._httpClient).receive()


        // Saving finishes before the ack is posted, so languages are only acknowledged once
        // stored.
        repo._db.withTransaction(FindUniqueLanguagesInListAsyncDoorWithTransaction(repo._db, this, _result))


        // Acknowledge the received languages to the server
        if(_result.isNotEmpty()) {
            // Each ack pairs a language uid with its master change sequence number; an empty
            // result posts nothing.
            repo._httpClient.postEntityAck(_result.map { EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt()) }, repo._endpoint, "${repo._dbPath}/ContentEntryDao/_ackLanguageReceived", repo._repo)
        }

        return _result
    }


}
