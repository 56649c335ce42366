package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Person
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

/**
 * Fetches every Person from the given endpoint, saves the list locally in one transaction, then
 * acknowledges it, returning the fetched list.
 */
internal suspend fun PersonDao_Repo.loadHelper(_endpointToTry: String): List<Person> = _httpClient.get<List<Person>>{
    url {
        takeFrom(_endpointToTry)
        // Appends the database path and route after any path the endpoint already has.
        encodedPath = "$encodedPath$_dbPath/PersonDao/getAllPerson"
    }
    dbVersionHeader(_db)
    header("x-nid", _clientId)
}.also {
    // The cast throws unless _db implements PersonDao_SyncHelper.
    _db.withTransaction {
        (_db as PersonDao_SyncHelper)._replacePerson(it)
    }
    // No acknowledgement is posted for an empty response; each ack pairs personUid with its change
    // sequence number as Int.
    if(it.isNotEmpty()) {
        _httpClient.postEntityAck(
            it.map {EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt())},
            _endpoint,
            "$_dbPath/PersonDao/_ackPersonReceived",
            _repo
        )
    }
}
