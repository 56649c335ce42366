/*
 * Fetches one EntityRole by uid from the given endpoint, stores it locally and acknowledges it.
 * The GET carries the database version header and client id. A 204 reply yields null. Otherwise
 * the decoded body is written through the sync helper inside a transaction, then acknowledged, and
 * returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.EntityRole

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

internal suspend fun EntityRoleDao_Repo.findByUidAsyncLoadHelper(endpointToTry: String, uid: Long): EntityRole? {
    val client = _httpClient
    val call = HttpStatement(HttpRequestBuilder().apply {
        url("http", "localhost", 0, "/")
        this.method = HttpMethod.Get
        this.body = EmptyContent
        url {
            takeFrom(endpointToTry)
            // Appends to the endpoint's existing path instead of replacing it.
            encodedPath = encodedPath + _dbPath + "/EntityRoleDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }, client).execute {
        // No Content maps to null, so nothing is stored or acknowledged.
        if(it.status == HttpStatusCode.NoContent)
            null
        else
            it.call.receive<EntityRole?>()
    }

    val seEntityRole = call
    _db.withTransaction {
        if(seEntityRole != null) {
            _syncHelper._replaceEntityRole(listOf(seEntityRole))
        }
    }
    // Acknowledge receipt of the entity to the server
    seEntityRole?.also {
        // Posted only after the transaction completes, to _endpoint rather than endpointToTry; the
        // master CSN is narrowed with toInt().
        client.postEntityAck(listOf(it).map { EntityAck(it.erUid, it.erMasterCsn.toInt()) }, _endpoint, _dbPath +"/EntityRoleDao/_ackEntityRoleReceived", _repo)
    }
    return call
}
