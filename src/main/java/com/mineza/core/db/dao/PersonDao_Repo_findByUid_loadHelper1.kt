/*
 * Fetches one Person by uid from the given endpoint, saves it locally, then acknowledges it to the
 * server. The GET result is written through _syncHelper inside a database transaction, and the ack
 * is posted only after that write, so receipt is confirmed only for a stored row.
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

internal suspend fun PersonDao_Repo.findByUidLoadHelper1(uid: Long,
        endpointToTry: String): Person? {
    val _httpResult = _httpClient.get<HttpStatement>{
        url {
            takeFrom(endpointToTry)
            // Appends to whatever path the endpoint already has instead of replacing it.
            encodedPath = encodedPath + _dbPath + "/PersonDao/findByUid"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }.execute {
        when(it.status) {
            // An empty NoContent reply becomes null, which skips both the local save and the ack.
            HttpStatusCode.NoContent -> null
            
            else -> it.receive<Person>()
            
        }
    }
    val _sePerson = _httpResult
    _db.withTransaction {
        if(_sePerson != null) {
            _syncHelper._replacePerson(listOf(_sePerson))
        }
    }
    if(_sePerson != null) {
        // Acknowledge receipt of the entity to the server
        _httpClient.postEntityAck(listOf(_sePerson).map { EntityAck(it.personUid,
                it.personMasterChangeSeqNum.toInt()) }, _endpoint,
                _dbPath + "/PersonDao/_ackPersonReceived", _repo)
    }
    return _httpResult
}
