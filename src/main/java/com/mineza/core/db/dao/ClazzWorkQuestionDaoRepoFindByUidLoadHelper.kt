/*
 * Sends a GET for one question by uid and decodes the reply with receiveClazzWorkQuestionOrNull.
 * It then writes the result inside a database transaction and posts an acknowledgement only when a
 * question came back. The request path is the endpoint's own path followed by _dbPath and the DAO
 * method name.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkQuestion
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Fetches the ClazzWorkQuestion with the given uid from the endpoint, stores it locally in a
 * transaction and acknowledges receipt to the endpoint.
 */
internal suspend fun ClazzWorkQuestionDao_Repo.findByUidLoadHelper(endpointToTry: String, uid: Long): ClazzWorkQuestion? {
    val _requestBuilder = HttpRequestBuilder().apply {

        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
        url {
            // takeFrom runs before the right side is read, so encodedPath is already the
            // endpoint's path; for example "/api/" becomes "/api/" + _dbPath +
            // "/ClazzWorkQuestionDao/findByUid".
            takeFrom(endpointToTry).encodedPath = "${encodedPath}${_dbPath}/ClazzWorkQuestionDao/findByUid"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }
    val _resultBody: ClazzWorkQuestion? = _requestBuilder.let { HttpStatement(it, _httpClient).execute { _response ->

        _response.receiveClazzWorkQuestionOrNull()
    } }
    // The transaction is opened even for a null result; replaceQuestionInTransaction then writes
    // nothing.
    _db.withTransaction {
        replaceQuestionInTransaction(_resultBody)
    }
    val _resultWithAckList = listOfNotNull(_resultBody)
    if(_resultWithAckList.isNotEmpty()) {
        // Each ack pairs the question uid with its MCSN narrowed to Int.
        _httpClient.postEntityAck(_resultWithAckList.map { EntityAck(it.clazzWorkQuestionUid, it.clazzWorkQuestionMCSN.toInt()) }, _endpoint, "${_dbPath}/ClazzWorkQuestionDao/_ackClazzWorkQuestionReceived", _repo)
    }
    return _resultBody
}
