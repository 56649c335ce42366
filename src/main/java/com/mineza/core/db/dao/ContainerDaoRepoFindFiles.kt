/*
 * Fetches the containers for one content entry from a remote endpoint, stores them through the
 * sync helper inside a database transaction, then acknowledges receipt. The request goes to
 * endpointToTry, but the acknowledgement is posted to _endpoint.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

internal suspend fun ContainerDao_Repo.loadFilesByContentEntryUid(endpointToTry:String, contentEntryUid:Long): List<Container> {
    var _result:List<Container>
    val _httpClient = this._httpClient
    _result = _httpClient.get<List<Container>> {
        
        url {
            takeFrom(endpointToTry)
                // The route is appended to the endpoint's existing path, so an endpoint whose path
                // is /api gets /api, then _dbPath, then the ContainerDao route.
                encodedPath = encodedPath + _dbPath +
                "/ContainerDao/findFilesByContentEntryUid"

        }
        
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("contentEntryUid", contentEntryUid)
    }

    _db.withTransaction {
        _syncHelper._replaceContainer(_result)
    }



    // An empty result skips the acknowledgement. Otherwise each container is acknowledged by its
    // uid paired with its master change sequence number.
    if(_result.isNotEmpty()) {
        //send acknowledgement
        _httpClient.postEntityAck(
                entities = _result.map { EntityAck(it.containerUid,it.cntMasterCsn.toInt()) },
                endpoint = _endpoint,
                path = _dbPath + "/ContainerDao/_ackContainerReceived",
                repository =  _repo)
    }


    return _result
}
