/*
 * Fetches one ClazzWorkQuestion by uid from a given endpoint, stores it locally and acknowledges
 * receipt to the server. A GET to findByUidAsync carries the database version header, the client
 * id and the uid. Any returned entity is then written through the sync helper inside a database
 * transaction. Only after that write is the acknowledgement posted.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkQuestion
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal suspend fun ClazzWorkQuestionDao_Repo.loadHelper(
        endpointToTry: String, uid: Long): ClazzWorkQuestion? {
    val httpResult: ClazzWorkQuestion? = _httpClient.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)
            // The path already in endpointToTry is kept as a prefix, and the DAO route is appended
            // after it.
            encodedPath = "${encodedPath}${_dbPath}/ClazzWorkQuestionDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }.execute { response ->
        // No content means the server has no entity for this uid
        if (response.status == HttpStatusCode.NoContent) {
            null
        } else {
            response.receive<ClazzWorkQuestion>()
        }
    }

    _db.withTransaction {
        if (httpResult != null) {
            // A null result leaves the local copy untouched.
            _syncHelper._replaceClazzWorkQuestion(listOf(httpResult))
        }
    }

    if(httpResult != null) {
        // The acknowledgement goes to _endpoint, not endpointToTry, and pairs the uid with its
        // MCSN narrowed to Int.
        listOf(httpResult).map {
            EntityAck(it.clazzWorkQuestionUid, it.clazzWorkQuestionMCSN.toInt())
        }.also {  ackList ->
            _httpClient.postEntityAck(ackList, _endpoint, "${_dbPath}/ClazzWorkQuestionDao/_ackClazzWorkQuestionReceived", _repo)
        }
    }

    return httpResult
}
