/*
 * Downloads containers from one endpoint, replaces them locally in a database transaction, then
 * acknowledges them to the server. The received list passes through also, so storing and
 * acknowledging finish before that same list is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.takeFrom

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
internal suspend fun ContainerDao_Repo.publikContainersLoadHelper(endpointToTry: String):List<Container> {
    return _httpClient.get<List<Container>>{
        url{
            takeFrom(endpointToTry)
           // Appends the DAO route to whatever path the endpoint already has.
           encodedPath = "${encodedPath}$_dbPath/ContainerDao/findAllPublikContainers"
       }
       dbVersionHeader(_db)
       // Identifies this client node to the server
       header("x-nid", _clientId)
    }.also {
        db@ run {
            // Replacement runs in one transaction, so an exception rolls back the whole batch.
            _db.withTransaction {
                _syncHelper._replaceContainer(it)
            }
        }

        // Acknowledge the received entities to the server
        if(it.isNotEmpty()) {
            // Each ack pairs containerUid with cntMasterCsn narrowed to Int.
            _httpClient.postEntityAck(
                it.map {EntityAck(it.containerUid, it.cntMasterCsn.toInt())},
                _endpoint,
                "${_dbPath}/ContainerDao/_ackContainerReceived",
                _repo
            )
        }
    }
}
