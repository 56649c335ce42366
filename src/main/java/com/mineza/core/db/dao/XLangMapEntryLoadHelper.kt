/*
 * Fetches the XLangMapEntry for an object and lang map from a remote endpoint, stores it locally
 * and acknowledges it. The GET request carries the database version header, the client id in
 * x-nid, and both uids as query parameters. The decoded result is passed to
 * _replaceLoadedXLangMapEntry inside a Room transaction. A non-null result is then acknowledged by
 * posting its statementLangMapUid and statementLangMapMasterCsn.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod

suspend fun XLangMapEntryDao_Repo.loadXLangMapFromObject(
    endpointToTry: String,
    objectUid: Long,
    langMapUid: Long,
): XLangMapEntry? {
    val _loadHelperResult = HttpStatement(HttpRequestBuilder().apply {
        url("http", "localhost", path = "/")
        method = HttpMethod.Get
        body = EmptyContent
        url {
            takeFromEndpoint(endpointToTry, _dbPath)
        }
        dbVersionHeader(_db)
        header("x-nid", this@loadXLangMapFromObject._clientId)
        parameter("objectUid", objectUid)
        parameter("langMapUid", langMapUid)
    }, this@loadXLangMapFromObject._httpClient).execute { it.receiveXLangMapEntry() }
    // This runs even when the result is null, so the replace call can receive null.
    _db.withTransaction {
        _replaceLoadedXLangMapEntry(_loadHelperResult)
    }
    if(_loadHelperResult != null) {
        val _entityAcks = listOf(_loadHelperResult)
            .map { EntityAck(it.statementLangMapUid, it.statementLangMapMasterCsn) }
        // The ack is sent to _endpoint, not to endpointToTry.
        _httpClient.postEntityAck(_entityAcks, _endpoint,
            "$_dbPath/XLangMapEntryDao/_ackXLangMapEntryReceived", _repo)
    }
    return _loadHelperResult
}
