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

/**
 * Loads the Person with the given uid from the endpoint, stores it locally via the sync helper
 * and acknowledges receipt to the server.
 */
suspend fun PersonDao_Repo.loadHelper(
    endpointToTry: String,
    uid: Long
): Person? {
    val sePerson = _httpClient.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)
            // Appending to the existing encodedPath keeps any path prefix already in endpointToTry
            // instead of replacing it.
            encodedPath = "$encodedPath$_dbPath/PersonDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }.execute {
        // No content means the server has no Person for this uid
        if(it.status == HttpStatusCode.NoContent) null else it.receive<Person>()
    }
    _db.withTransaction {
        if(sePerson != null)
            _syncHelper._replacePerson(listOf(sePerson))
    }
    // The ack is sent only after the transaction has stored the Person, so the server is never
    // told of a receipt that was not saved locally.
    if(sePerson != null) {
        _httpClient.postEntityAck(listOf(sePerson).map {
            EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt())
        }, _endpoint, "$_dbPath/PersonDao/_ackPersonReceived", _repo)
    }
    return sePerson
}
