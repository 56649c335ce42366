/*
 * Fetches one Person over HTTP, stores it locally and acknowledges receipt to the server. load
 * sends a GET to the getPerson path under the repository's database path, with a version header
 * and the client id, and treats a 204 response as no entity. A received Person is written through
 * the repository inside a database transaction. Its uid and change sequence number are then posted
 * to the ack path. The same value, or null, is returned to the caller.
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
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class StatementDaoRepoGetPersonLoadHelper(
    private val repo: StatementDao_Repo,
)
{
                    suspend fun load(endpointToTry: String): Person? {
                        val _httpClient = repo._httpClient
                        val _httpResult: Person? = _httpClient.get<HttpStatement> {
                            url {
                                takeFrom(endpointToTry)
                                // The path is appended with +=, so any path already in
                                // endpointToTry stays as a prefix.
                                encodedPath += "${repo._dbPath}/StatementDao/getPerson"
                            }
                            dbVersionHeader(repo._db)
                            header("x-nid", repo._clientId)
                        }.execute { _response ->
                            //No content means there is no such entity on the server
                            if(_response.status == HttpStatusCode.NoContent) {
                                null
                            }else{
                                _response.receive<Person?>()
                            }
                        }

                        val _sePerson = _httpResult
                        // This runs even on a null result, but nothing is written then.
                        repo._db.withTransaction {
                            //store the received entity locally
                            if(_sePerson != null) {
                                repo.replacePerson(_sePerson)
                            }
                        }

                        if(_sePerson != null) {
                            // An ack is sent only for an entity that was stored. It goes to
                            // repo._endpoint, not to endpointToTry.
                            val _receivedAckList = listOf(_sePerson as com.mineza.lib.db.entities.Person)

                            _httpClient.postEntityAck(_receivedAckList.map {
                                EntityAck(
                                    it.personUid,
                                    it.personMasterChangeSeqNum.toInt()
                                )
                            }, repo._endpoint, "${repo._dbPath}/StatementDao/_ackPersonReceived",
                            repo._repo)
                        }



                        return _httpResult
                    }


                }
