/*
 * Fetches one Clazz by code with an HTTP GET to the given endpoint and saves it through the sync
 * helper inside a database transaction. It then posts an acknowledgement of its uid and change
 * sequence number. A 204 No Content response gives null and skips both the save and the
 * acknowledgement.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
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

//Loads findByClazzCode from the given endpoint, stores the result locally and acknowledges it
internal suspend fun ClazzDao_Repo.findByClazzCodeLoadHelper(endpointToTry: String, code: String): Clazz? {
    val _requestBuilder = HttpRequestBuilder().apply {
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
    }
    _requestBuilder.url {
        takeFrom(endpointToTry)
        // Appends the route to the endpoint's own path rather than replacing it.
        encodedPath = "${encodedPath}${_dbPath}/ClazzDao/findByClazzCode"
    }
    _requestBuilder.dbVersionHeader(_db)
    _requestBuilder.header("x-nid", _clientId)
    _requestBuilder.parameter("code", code)
    val _httpResult: Clazz? = HttpStatement(_requestBuilder, _httpClient).execute { response ->
        //No content means there is no result
        if(response.status == HttpStatusCode.NoContent) null else response.receive<Clazz>()
    }

    val _seClazz = _httpResult
    _db.withTransaction {
        if(_seClazz != null) _syncHelper._replaceClazz(listOf(_seClazz))
    }

    //Acknowledge the received entities
    if(_seClazz != null)
        // The acknowledgement goes to this._endpoint, not endpointToTry, and the change sequence
        // number is narrowed to Int.
        _httpClient.postEntityAck(listOf(_seClazz).map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) }, this._endpoint, "${_dbPath}/ClazzDao/_ackClazzReceived", this._repo)

    return _httpResult
}
