/*
 * Looks up one PersonGroup by uid on a single given endpoint and mirrors the result locally. The
 * steps run in a fixed order: an HTTP GET, then a replace in the local database inside a
 * transaction, then an acknowledgement post. The last two steps are skipped when the server
 * returns nothing.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonGroup

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Load helper for findByUidAsync: fetches the PersonGroup with the given uid from the endpoint,
 * stores it in the local database, and acknowledges receipt to the server.
 */
internal class PersonGroupDaoRepoFindByUidAsyncLoadHelper(private val repo: PersonGroupDao_Repo, private val uid: Long) {

    suspend operator fun invoke(endpointToTry: String) :com.mineza.lib.db.entities.PersonGroup? {
            val _httpStatement = repo._httpClient.get<HttpStatement> {
                url {
                    takeFrom(endpointToTry)
                    // Appends to the endpoint's existing path, so an endpoint such as base/api
                    // keeps its prefix before the db path.
                    encodedPath = "${encodedPath}${repo._dbPath}/PersonGroupDao/findByUidAsync"

                }
                dbVersionHeader(repo._db)
                header("x-nid", repo._clientId)
                parameter("uid", uid)
            }
            val _httpResult = _httpStatement.execute { _response ->
                if(_response.status == HttpStatusCode.NoContent) {
                  null
            }else {
                _response.call.receive<com.mineza.lib.db.entities.PersonGroup?>()
            } }
        repo._db.withTransaction {
            if(_httpResult != null)
        repo._syncHelper._replacePersonGroup(listOf(_httpResult))    
        }
            
            if(_httpResult != null) {
        val _ackList = listOf(_httpResult).map {
            // Each ack pairs the group uid with groupMasterCsn narrowed to Int.
            EntityAck(it.groupUid, it.groupMasterCsn.toInt())
        }
        repo._httpClient.postEntityAck(_ackList, repo._endpoint,
                "${repo._dbPath}/PersonGroupDao/_ackPersonGroupReceived", repo._repo)
            }
            return _httpResult
        }
}
