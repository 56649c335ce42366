/*
 * Fetches from a remote endpoint the parent-child join for one child content uid, saves any result
 * into the local Room database, then acknowledges it to the server. The GET request carries the
 * database version header, the client id and the uid as a query parameter, and a 204 reply yields
 * null. A non-null join is replaced locally inside a transaction before the ack is posted, and the
 * fetched value is returned unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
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

suspend fun ContentEntryParentChildJoinDao_Repo.loadParentByChildUuids(endpointToTry: String, childEntryContentUid: Long): ContentEntryParentChildJoin? {
    val requestBuilder = HttpRequestBuilder().apply {
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
        url {
            // takeFrom replaces the scheme, host and port set above with those parsed from
            // endpointToTry, and the path it brings becomes the prefix below.
            takeFrom(endpointToTry)
            encodedPath = "$encodedPath${_dbPath}/ContentEntryParentChildJoinDao/findParentByChildUuids"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("childEntryContentUid", childEntryContentUid)
    }

    val httpResult: ContentEntryParentChildJoin? = HttpStatement(requestBuilder, _httpClient).execute { response ->
        // An empty response means there is no matching join
        if (response.status == HttpStatusCode.NoContent) null else response.receive<ContentEntryParentChildJoin>()
    }

    val seContentEntryParentChildJoin = httpResult
    _db.withTransaction {
        if (seContentEntryParentChildJoin != null) {
            _syncHelper._replaceContentEntryParentChildJoin(listOf(seContentEntryParentChildJoin))
        }
    }

    // Acknowledge receipt so the server does not send the entity again
    if (seContentEntryParentChildJoin != null) {
        val acks = listOf(seContentEntryParentChildJoin).map {
            EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt())
        }
        // The ack goes to _endpoint, not to endpointToTry.
        _httpClient.postEntityAck(acks, _endpoint,
            "$_dbPath/ContentEntryParentChildJoinDao/_ackContentEntryParentChildJoinReceived", _repo)
    }

    return httpResult
}
