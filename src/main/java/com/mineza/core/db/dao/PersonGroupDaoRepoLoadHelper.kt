/*
 * Fetches one PersonGroup by uid from a remote endpoint, stores it locally and then acknowledges
 * receipt. The GET request carries the database version header and the client id. A received
 * entity replaces the local row inside a transaction, and only after that is an ack with its
 * groupUid and groupMasterCsn posted back.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.EntityAck
import com.mineza.lib.db.entities.PersonGroup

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

internal suspend fun PersonGroupDao_Repo._loadHelper(endpointToTry: String,
        uid: Long): PersonGroup? {
    val sePersonGroup = HttpStatement(HttpRequestBuilder().apply {
        url("http", "localhost",  0, "/")
        method = HttpMethod.Get
        body = EmptyContent
        url {
            takeFrom(endpointToTry)
            encodedPath = encodedPath + _dbPath + "/PersonGroupDao/findByUid"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }, _httpClient).execute { http ->
        http.let { response ->
            if (response.status == HttpStatusCode.NoContent)
                // On a 204 the result is null, so the local write and the ack are both skipped.
                null
            else
                response.call.receive<PersonGroup?>()
        }
    }

    //Replace the loaded entity locally, then acknowledge that it was received
    _db.withTransaction {
        // The ack below is sent only after this transaction completes; if it throws, no ack is
        // posted.
        sePersonGroup?.also {
            _syncHelper._replacePersonGroup(listOf(it))
        }
    }

    sePersonGroup?.also {
        val sePersonGroupAcks = listOf(it).map {
            // toInt keeps only the low 32 bits of groupMasterCsn.
            EntityAck(it.groupUid.toLong(), it.groupMasterCsn.toInt())
        }
        _httpClient.postEntityAck(sePersonGroupAcks, _endpoint,
                "$_dbPath/PersonGroupDao/_ackPersonGroupReceived", _repo)
    }
    return sePersonGroup
}
