/*
 * Fetches one LeavingReason by uid from a remote endpoint over HTTP GET, stores any result in the
 * local database inside a transaction, then acknowledges receipt back to the server. The entity is
 * returned, or null when nothing was received.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.receiveOrNull
import com.mineza.lib.db.entities.LeavingReason
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

private suspend fun LeavingReasonDao_Repo.findByUidAsyncLoadHelper(endpointToTry: String, uid: Long,) : LeavingReason? {
    val _httpResult = HttpStatement(HttpRequestBuilder().also {
        // This starting URL is overwritten by takeFrom below, and the DAO path is then appended to
        // the endpoint's own path.
        it.url("http", "localhost", 0, "/")
        it.method = HttpMethod.Get
        it.body = EmptyContent
        it.url {
            takeFrom(endpointToTry)
            encodedPath = "${encodedPath}${_dbPath}/LeavingReasonDao/findByUidAsync"
        }
        it.dbVersionHeader(_db)
        it.header("x-nid", _clientId)
        it.parameter("uid", uid)
    }, _httpClient).receiveOrNull<LeavingReason>()
    // Nothing is written when the response was null, and the ack is posted only after this
    // transaction finishes.
    _db.withTransaction {
        if(_httpResult != null) {
            _syncHelper._replaceLeavingReason(listOf(_httpResult))
        }
    }

    if(_httpResult != null) {
        // Each ack pairs leavingReasonUid with leavingReasonMCSN converted to Int.
        val _respAcks=listOf(_httpResult).map{ EntityAck(it.leavingReasonUid, it.leavingReasonMCSN.toInt() ) }
        _httpClient.postEntityAck(_respAcks, _endpoint,
                    "$_dbPath/LeavingReasonDao/_ackLeavingReasonReceived", _repo)
    }

    return _httpResult
}
