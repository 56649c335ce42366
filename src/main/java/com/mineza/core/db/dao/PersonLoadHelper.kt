/*
 * Fetches one Person by uid from a remote endpoint, saves it locally and then acknowledges receipt
 * to the server. A GET request is built from the parent repository's client, path and client id,
 * and a No Content reply becomes null. Any received person goes to the sync helper's
 * _replacePerson inside a database transaction, and the acknowledgement is posted only after that
 * transaction. The fetched Person, or null, is returned.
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
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

@Suppress("UNCHECKED_CAST")
internal class PersonLoadHelper (private val parent: PersonDao_Repo_findByUidLive_1){
    suspend operator fun invoke(_endpointToTry: String): Person? {
        val _stmt = parent.daoRepo._httpClient
            .get<HttpStatement> {
                url {
                    takeFrom(_endpointToTry)
                    // The database path and DAO route are appended to the endpoint's existing
                    // path, so a base path in the endpoint is kept.
                    encodedPath = encodedPath + parent.daoRepo._dbPath + "/PersonDao/findByUidLive"
                }
                dbVersionHeader(parent.daoRepo._db)
                header("x-nid", parent.daoRepo._clientId)
                parameter("uid", parent.uid.toString())
            }
        // A "No Content" response means there is no person with this uid
        val _httpResult: Person? = _stmt.execute {
            if(it.status == HttpStatusCode.NoContent) {
                null
            }else {
                it.receive<Person?>()
            }
        }
        var _sePerson: Person? = null
        parent.daoRepo._db.withTransaction {
            val _loadedValue = _httpResult

            _sePerson = _loadedValue
            if(_loadedValue != null) {
                parent.daoRepo._syncHelper._replacePerson(listOf(_loadedValue))
            }

        }
        // The captured var is copied into a val so it can be smart-cast after the null check.
        val _ackSePerson = _sePerson
        // Nothing is acknowledged when the server sent no person.
        if(_ackSePerson != null) {
            parent.daoRepo._httpClient.postEntityAck(listOf(_ackSePerson)
                .map { EntityAck(it.personUid,(it.personMasterChangeSeqNum).toInt()) },parent.daoRepo._endpoint,
                    "${parent.daoRepo._dbPath}/PersonDao/_ackPersonReceived",parent.daoRepo._repo)
        }

        return _sePerson
    }

}
