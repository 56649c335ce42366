/*
 * Fetches XLangMapEntry rows for a list of ids over HTTP, replaces them in the local database
 * inside one transaction, then posts an acknowledgement of each row's uid and master CSN back to
 * _endpoint.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal suspend fun XLangMapEntryDao_Repo.loadXLangMapEntries(endpointToTry: String,
     ids: List<Int>): List<XLangMapEntry> {
    val _httpResult = _httpClient.get<List<XLangMapEntry>> {
        url {
            takeFrom(endpointToTry)
            // Appends the DAO path to whatever path endpointToTry already holds.
            encodedPath = "${encodedPath}${_dbPath}/XLangMapEntryDao/getValuesWithListOfId"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        // Repeats the ids parameter once per id, so [3, 7] sends ids=3&ids=7.
        ids.forEach { parameter("ids", it.toString()) }
    }
    _db.withTransaction {
        _syncHelper._replaceXLangMapEntry(_httpResult)
    }
    // An empty result skips the acknowledgement post.
    if(_httpResult.isNotEmpty()) {
        _httpClient.postEntityAck(_httpResult.map{ EntityAck(it.statementLangMapUid,
                 it.statementLangMapMasterCsn) },
                 _endpoint, "$_dbPath/XLangMapEntryDao/_ackXLangMapEntryReceived", _repo)
    }
    return _httpResult
}
