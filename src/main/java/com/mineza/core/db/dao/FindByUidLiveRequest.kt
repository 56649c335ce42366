/*
 * Defines a suspend extension on ClazzLogDao_Repo that builds a RepositoryLoadHelper for the
 * ClazzLog-by-uid live query and runs its doRequest. The helper gets the DAO's LiveData plus an
 * HTTP lambda that fetches the entity, saves it through _dao.replace in a transaction, then
 * acknowledges it to the server.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLog

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

suspend fun ClazzLogDao_Repo.findByUidLiveRequest(daoResult: LiveData<ClazzLog?>, uid: Long) : Unit {
    try {
        RepositoryLoadHelper<ClazzLog?>(
            repository = this._repo,
            useHttp = false,
            retreiveFromDb = daoResult,
            httpPath = "ClazzLogDao/findByUidLive",
            doHttpRequest = { endpointToTry ->  
                val __resp = _httpClient.get<HttpStatement> {
                    url {
                        takeFrom(endpointToTry)
                        // The database path and DAO route are added after the endpoint's existing
                        // path, so any path prefix on the endpoint is kept.
                        encodedPath  = "${encodedPath}${_dbPath}/ClazzLogDao/findByUidLive"
                    }
                    // The version header, client id header and uid parameter are set again on each
                    // endpoint the helper tries.
                    dbVersionHeader(_db)
                    header("x-nid", _clientId)
                    parameter("uid", uid)
                }.execute {
                    // No content means there is no entity with this uid
                    it.takeIf { it.status != HttpStatusCode.NoContent }?.receive<ClazzLog?>()
                }
                val rt = __resp
                _db.withTransaction {
                    // A 204 response leaves rt null, so nothing is replaced and the local row
                    // stays as it was.
                    rt?.also { _dao.replace(it) }
                }
                // Acknowledge the received entity to the server
                rt?.also { received ->
                    listOf(received).map {  EntityAck(
                            it.clazzLogUid, it.clazzLogMSQN.toInt()) }.also {
                        // The ack pairs clazzLogUid with clazzLogMSQN cut down to Int, and is
                        // posted only after the transaction ends.
                        _httpClient.postEntityAck(it, _endpoint,
                            "${_dbPath}/ClazzLogDao/_ackClazzLogReceived", _repo)
                    }
                }
                rt
            
            }
        ).doRequest()
        
        
    } catch(e: Exception) {
        // Exceptions are only printed, so callers see no failure and the LiveData keeps what the
        // database holds.
        println("Caught doRequest exception: $e")
    }
}
