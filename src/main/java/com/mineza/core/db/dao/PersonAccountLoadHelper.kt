/*
 * Fetches one person with account data from a remote endpoint, stores it locally and then
 * acknowledges receipt. The GET result is written inside a Room transaction through
 * PersonAccountTransaction, and only a non-null person is acknowledged back to the server.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonWithAccount
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class PersonAccountLoadHelper(
    val daoRepo: PersonDao_Repo,
    private val uid: Long
) {

    suspend operator fun invoke(
        _endpointToTry : String
    ) : PersonWithAccount? {
        val _httpResult = daoRepo._httpClient.get<HttpStatement> {
            apply {
                url {
                    takeFrom(_endpointToTry)
                    // The DAO path is appended to any path the endpoint already carries rather
                    // than replacing it.
                    encodedPath += "${daoRepo._dbPath}/PersonDao/findPersonAccountByUid"
                }
                dbVersionHeader(daoRepo._db)
                header("x-nid", daoRepo._clientId)
            }
            parameter("uid", uid)
        }.execute { response ->
            // No content means the server has no matching person
            if(response.status == HttpStatusCode.NoContent) {
                null
            }else {
                response.receive<PersonWithAccount?>()
            }
        }


        val _sePerson = _httpResult
        // Runs even when the server had no match, so PersonAccountTransaction can receive null.
        daoRepo._db.withTransaction {
            PersonAccountTransaction(daoRepo._db, this, _sePerson)()
        }
        _sePerson?.let {
            val _ackList = listOf(it).map {
                // Each ack pairs the person's uid with its master change sequence number converted
                // to Int.
                EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt())
            }
            // Acks go to the repository's own endpoint, not the endpoint tried for the fetch.
            daoRepo._httpClient.postEntityAck(_ackList, daoRepo._endpoint,
                "${daoRepo._dbPath}/PersonDao/_ackPersonReceived",
                daoRepo._repo)
        }

        return _httpResult
    }

}
