/*
 * Fetches one Person by username from a remote endpoint, saves it locally and acknowledges it. A
 * No Content reply becomes null; otherwise the body is decoded as a Person. A non-null result is
 * written through the sync helper inside a Room transaction. Then an ack with its uid and change
 * sequence number is posted to _endpoint rather than endpointToTry, and the fetched value is
 * returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Person
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal suspend fun PersonDao_Repo.findByUsernameLoadHelper(
    endpointToTry: String,
    username: String?
): Person? {
    val _httpResult = _httpClient.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)
            // Keeps any path already in endpointToTry and appends the db path and the DAO route
            // after it.
            encodedPath = "${encodedPath}${_dbPath}/PersonDao/findByUsername"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("username", username)
    }.execute {
        // No Content means there is no matching person
        if(it.status == HttpStatusCode.NoContent) {
            null
        }else {
            it.receive<Person?>()
        }
    }

    val _se = _httpResult
    _db.withTransaction {
        if(_se != null) {
            _syncHelper._replacePerson(listOf(_se))
        }
    }

    if(_se != null) {
        listOf(_se).map{ EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }.also {
            _httpClient.postEntityAck(it,
                _endpoint, "$_dbPath/PersonDao/_ackPersonReceived", _repo)
        }
    }

    return _httpResult
}
