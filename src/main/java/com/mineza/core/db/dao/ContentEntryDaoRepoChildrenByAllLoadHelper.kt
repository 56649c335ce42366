/*
 * Fetches a parent's child ContentEntry rows from a remote endpoint, writes them into the local
 * database, and then posts acknowledgements for the received rows.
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

suspend fun ContentEntryDao_Repo.childrenByAllLoadHelper(endpointToTry: String, parentUid: Long): kotlin.collections.List<com.mineza.lib.db.entities.ContentEntry> {
    val _result = _httpClient.get<kotlin.collections.List<com.mineza.lib.db.entities.ContentEntry>> {
                url {
                    takeFrom(endpointToTry)
                    // The route is appended to the endpoint's existing encoded path, so any base
                    // path in endpointToTry is kept.
                    encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/getChildrenByAll"
                }
                dbVersionHeader(_db)
                header("x-nid", _clientId)
                
            parameter("parentUid", parentUid)
            
    }
    // The whole received list is replaced inside one transaction rather than row by row.
    _db.withTransaction {
        _syncHelper._replaceContentEntry(_result)
    }
    // Acknowledge the received entities to the server
    if(!_result.isEmpty()) {
        // The change sequence number is narrowed with toInt, so values above Int range wrap.
        val __acks = _result.map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }
        // Acks go to _endpoint, which may differ from endpointToTry.
        _httpClient.postEntityAck(__acks, _endpoint, "$_dbPath/ContentEntryDao/_ackContentEntryReceived", _repo)
    }
    return _result
}
