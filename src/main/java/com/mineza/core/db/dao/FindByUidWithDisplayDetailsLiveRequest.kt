/*
 * Fetches one person with display details from a remote endpoint, stores it locally, and
 * acknowledges receipt to the server. invoke builds a RepositoryLoadHelper whose loadFn runs the
 * HTTP GET, replaces the local Person inside a database transaction, posts an EntityAck, and then
 * returns the result. doRequest drives the load, and any exception is printed rather than
 * rethrown.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonWithDisplayDetails

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

class FindByUidWithDisplayDetailsLiveRequest(private val repo: PersonDao_Repo,
        private val daoResult: LiveData<*>, private val personUid: Long) {
    public suspend fun invoke() : Unit {
        try {
            val helper0 = RepositoryLoadHelper(repositoryHelper = repo._repo,
                    dbPathVal = "PersonDao/findByUidWithDisplayDetailsLive",
                    daoResult = daoResult,
                    loadFn = { endpoint: String ->
                        val _result = repo._httpClient.get<HttpStatement>() {
                            url {
                                // The endpoint prefix is the argument the helper passes when it
                                // calls loadFn, followed by repo._dbPath and this DAO method's
                                // path.
                                takeFrom("${endpoint}${repo._dbPath}/PersonDao/findByUidWithDisplayDetailsLive")
                            }
                            dbVersionHeader(repo._db)
                            header("x-nid", repo._clientId)
                            parameter("personUid", personUid)
                        }.execute { it.receive<PersonWithDisplayDetails?>() }
                        val _db = repo._db
                        _db.withTransaction {
                            // A null body means no person was returned, so nothing is written, no
                            // ack is sent, and null goes back to the helper.
                            if(_result != null) {
                                repo._syncHelper._replacePerson(listOf(_result))
                            }
                        }
                        if(_result != null) {
                            // Acknowledge receipt so the server can mark the entity as delivered
                            val acks = listOf(_result).map {
                                // Each ack pairs the person's uid with its master change sequence
                                // number converted to Int.
                                EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt())
                            }
                            // This runs only after withTransaction has finished, so the ack is
                            // sent after the local write.
                            repo._httpClient.postEntityAck(acks, repo._endpoint,
                                    "${repo._dbPath}/PersonDao/_ackPersonReceived",
                                    repo._repo)
                        }
                        _result
                    })
            helper0.doRequest()
        }catch(_e: Exception) {
            // Any Exception from building or running the request is printed and swallowed, so
            // invoke returns normally even when the load fails.
            println("Caught doRequest exception: $_e")
        }
    }
}
