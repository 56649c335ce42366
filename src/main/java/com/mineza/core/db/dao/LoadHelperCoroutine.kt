/*
 * Fetches one EntityRole by uid from a remote endpoint, stores it locally and acknowledges
 * receipt. The request carries the uid, the database version header and the client id, and a 204
 * response yields null. A non-null result replaces the local row inside a transaction. An ack with
 * its uid and master CSN is then posted back to the server.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.EntityRole

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class LoadHelperCoroutine(
    private val outer: FindByUidLiveCoroutine,
) {
    suspend fun invokeSuspend(
        endpointToTry: String
    ) : EntityRole? {
        val seEntityRole: EntityRole?
        val httpResult: EntityRole?

        val _httpClient = outer.dao._httpClient

        val nodeClientId = outer.dao._clientId

        //Perform the request
        val _path = "${outer.dao._dbPath}/EntityRoleDao/findByUidLive"
        val response = _httpClient.get<HttpStatement>{
            url {
                takeFrom(endpointToTry)
                // The database path is appended to the endpoint's existing path instead of
                // replacing it.
                encodedPath += _path
            }

            parameter("uid", outer.uid)
            dbVersionHeader(outer.dao._db)
            header("x-nid", nodeClientId)
        }

        //expect a single entity - using method that returns null on 204
        httpResult = response.execute<EntityRole?>{
            // A 204 No Content response yields null without reading a body.
            if(it.status == HttpStatusCode.NoContent) {
                return@execute null
            }else {
                //return the result
                return@execute it.call.receive<EntityRole?>()
            }
        }

        seEntityRole = httpResult

        //replace the local version (if any) with the http result
        outer.dao._db.withTransaction {
            if(seEntityRole != null) {
                //Insert the database entities
                outer.dao._syncHelper._replaceEntityRole(listOf(seEntityRole))
            }
        }

        //this might possibly be null if httpRequest returns 204 no content
        if(httpResult != null){
            // Each ack pairs the entity's uid with its master CSN converted with toInt().
            val _entitiesToSend = listOf(httpResult).map {EntityAck(it.erUid,
                it.erMasterCsn.toInt())}

            // The ack is posted only after the local write transaction has finished.
            outer.dao._httpClient.postEntityAck(_entitiesToSend,
                outer.dao._endpoint, "${outer.dao._dbPath}/EntityRoleDao/_ackEntityRoleReceived",
                outer.dao._repo)
        }

        return httpResult
    }
}
