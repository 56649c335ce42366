/*
 * Fetches every leaving reason from a remote endpoint, stores them locally, then acknowledges
 * receipt. The GET response is decoded as a list and released, the list is written through the
 * dao's database in one transaction, and an ack is posted only for a non-empty result.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.LeavingReason
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.complete
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import java.lang.reflect.ParameterizedType

internal class LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1(val dao: LeavingReasonDao_Repo) {
  suspend operator fun invoke(endpointToTry: String): List<LeavingReason> = with(dao) {
    val _httpClient = this._httpClient
    val _requestBuilder = HttpRequestBuilder()
    // The takeFrom call below sets the scheme, host and port from endpointToTry.
    _requestBuilder.url(scheme = "http", host = "localhost", port = 0, path = "/")
    _requestBuilder.method = HttpMethod.Get
    _requestBuilder.body = io.ktor.client.utils.EmptyContent

    _requestBuilder.url {
        takeFrom(endpointToTry)
        // Appends to the endpoint's own path, so an endpoint path of /api/ and a _dbPath of db
        // give /api/db/LeavingReasonDao/findAllReasonsLive.
        encodedPath = encodedPath + _dbPath + "/LeavingReasonDao/findAllReasonsLive"
    }

    _requestBuilder.dbVersionHeader(_db)
    _requestBuilder.header("x-nid", this._clientId)
    val _statement = io.ktor.client.statement.HttpStatement(_requestBuilder, _httpClient)
    val _response = _statement.executeUnsafe()

    val _retVal: List<LeavingReason> = try {
        _response.call.receive(
            io.ktor.client.call.TypeInfo(List::class,
                LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1_invokeSuspend_inlined_get_1().let {
                    // The first type argument of the helper's generic superclass becomes the
                    // reflected Java type used for decoding.
                    it.javaClass.genericSuperclass!!.let {
                       it as ParameterizedType
                    }.actualTypeArguments.first()
                }, kotlin.reflect.typeOf<List<LeavingReason>>())) as List<LeavingReason>
    }finally {
        // Runs even when decoding throws, so the response from executeUnsafe is released either
        // way.
        _response.complete()
    }

    // Rows are stored before the ack is sent, so a failing transaction throws before any
    // acknowledgement goes out.
    _db.withTransaction(LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1_invokeSuspend_inlined_doorWithTransaction_1(_db,
        this@LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1, _retVal))

    if(_retVal.isNotEmpty()) {
        // Each ack pairs a uid with its MCSN narrowed to Int.
        _httpClient.postEntityAck(_retVal.map { EntityAck(it.leavingReasonUid, it.leavingReasonMCSN.toInt()) }, _endpoint,
            _dbPath+"/LeavingReasonDao/_ackLeavingReasonReceived", _repo)
    }

    _retVal
  }
}
