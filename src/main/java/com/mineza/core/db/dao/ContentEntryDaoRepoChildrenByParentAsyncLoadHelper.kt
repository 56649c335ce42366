/*
 * Loads the child ContentEntry rows of parentUid from the getChildrenByParentAsync route, stores
 * them locally in one transaction, and acknowledges them back.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

suspend fun ContentEntryDao_Repo.childrenByParentAsyncLoadHelper(endpointToTry: String, parentUid: Long): kotlin.collections.List<com.mineza.lib.db.entities.ContentEntry> {
    val _result = _httpClient.get<kotlin.collections.List<com.mineza.lib.db.entities.ContentEntry>> {
                url {
                    takeFrom(endpointToTry)
                    // Appending keeps any path prefix already in endpointToTry ahead of the
                    // database path and DAO route.
                    encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/getChildrenByParentAsync"
                }
                dbVersionHeader(_db)
                // The client id is sent as the x-nid header together with the database version
                // header.
                header("x-nid", _clientId)
                
            parameter("parentUid", parentUid)
            
    }
    _db.withTransaction {
        // Writing inside withTransaction applies the replacement of the received list as one unit.
        _syncHelper._replaceContentEntry(_result)
    }
    // Acknowledge the received entities to the server
    if(!_result.isEmpty()) {
        // Each ack pairs an entity uid with its master change sequence number truncated to Int.
        val __acks = _result.map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }
        _httpClient.postEntityAck(__acks, _endpoint, "$_dbPath/ContentEntryDao/_ackContentEntryReceived", _repo)
    }
    return _result
}
