/*
 * Requests the content entries for one entry uid from a chosen endpoint and hands them to the sync
 * helper inside a Room transaction. It then acknowledges each received entry by posting its uid
 * and master change sequence number.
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

//Fetches the entries related by language from the given endpoint, stores them in a transaction
// and then acknowledges their receipt to the server.
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal suspend fun ContentEntryDao_Repo.loadHelper(endpointToTry: String, entryUuid: Long): List<ContentEntry> {
    val _path = "/ContentEntryDao/findAllLanguageRelatedEntriesAsync"
    return _httpClient.get<List<ContentEntry>>  {
        url(endpointToTry)
        // Appends the database path and the method path to any path the endpoint URL already has.
        url.encodedPath += _dbPath + _path
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("entryUuid",entryUuid)
    }.also {
        _db.withTransaction {
            _syncHelper._replaceContentEntry(it)
        }
    }.also {
        // An empty result sends no acknowledgement request.
        if (it.isNotEmpty()) {
            val _ack2155743145 = it.map{ EntityAck(it.contentEntryUid,
                it.contentEntryMasterChangeSeqNum.toInt()) }
            // Acks go to _endpoint, which may differ from endpointToTry.
            _httpClient.postEntityAck(_ack2155743145, _endpoint,
                _dbPath + "/ContentEntryDao/_ackContentEntryReceived", _repo)
        }
    }
}
