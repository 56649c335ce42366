/*
 * Fetches every ContentEntryParentChildJoin from a remote endpoint, replaces the local copies in
 * one database transaction, then tells the server which rows arrived.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

suspend fun ContentEntryParentChildJoinDao_Repo.repoAllLoadHelper(endpointToTry: String): List<com.mineza.lib.db.entities.ContentEntryParentChildJoin> {
    val _resp: List<com.mineza.lib.db.entities.ContentEntryParentChildJoin> = _httpClient.get {
        url {
            takeFrom(endpointToTry)
            // Appends to the path already taken from endpointToTry instead of replacing it.
            encodedPath = encodedPath + "${_dbPath}/ContentEntryParentChildJoinDao/all"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
    }
    _db.withTransaction {
        _syncHelper._replaceContentEntryParentChildJoin(_resp)
    }
    // No acknowledgement call is made when nothing was received; each ack pairs a row's uid with
    // its master change sequence number converted to Int.
    if(_resp.isNotEmpty()) {
        _httpClient.postEntityAck(
            acks = _resp.map { EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) },
            endpoint = _endpoint,
            newPath = "${_dbPath}/ContentEntryParentChildJoinDao/_ackContentEntryParentChildJoinReceived",
            repo = _repo)
    }
    return _resp
}
