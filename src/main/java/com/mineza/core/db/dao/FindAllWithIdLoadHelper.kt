package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * This will be called by the repository to fetch the data.
 *
 * Fetches the containers from the given endpoint, writes them to the db and acknowledges receipt.
 */
suspend fun ContainerDao_Repo.findAllWithIdLoadHelper(containerUid: Long, endpointToTry: String): List<Container>{
    val _httpResult = this@findAllWithIdLoadHelper._httpClient.get<List<Container>> {
        url {
            takeFrom(endpointToTry)
            // Appended to the endpoint's own path, so any base path already in endpointToTry is
            // kept.
            encodedPath = encodedPath + "${this@findAllWithIdLoadHelper._dbPath}/ContainerDao/findAllWithId"
        }
        dbVersionHeader(this@findAllWithIdLoadHelper._db)

        header("x-nid", this@findAllWithIdLoadHelper._clientId)

        parameter("containerUid", containerUid)
    }
    val _seContainer = _httpResult

    // put in db in transaction, then send ack
    this@findAllWithIdLoadHelper._db.withTransaction {
        this@findAllWithIdLoadHelper._syncHelper._replaceContainer(_seContainer)
    }

    // Runs only after the transaction commits, so if storing fails nothing is acknowledged. An
    // empty result sends no ack request.
    if(_seContainer.isNotEmpty()) {
        this@findAllWithIdLoadHelper._httpClient.postEntityAck(_seContainer.map {
            EntityAck(it.containerUid, it.cntMasterCsn.toInt())},
                this@findAllWithIdLoadHelper._endpoint,
                "${this@findAllWithIdLoadHelper._dbPath}/ContainerDao/_ackContainerReceived",
                this@findAllWithIdLoadHelper._repo)
    }

    // Returns the same list that was just stored and acknowledged.
    return _httpResult
}
