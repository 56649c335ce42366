/*
 * Fetches one content entry by title from the endpoint being tried, stores it locally, then
 * acknowledges it. The GET carries the database version header, the client id header and the title
 * parameter, and a 204 reply yields null. The result is passed to the replace call inside a
 * transaction even when it is null.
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
import io.ktor.client.statement.HttpStatement

internal suspend fun ContentEntryDao_Repo.loadHelperRequest(
title: String,endpointToTry: String,
) : ContentEntry?{
val httpStmt = _httpClient.get<HttpStatement> {
url {
endpointUrl(endpointToTry, _dbPath)
}
dbVersionHeader(_db)
header("x-nid", _clientId)
parameter("title", title.toString())}
    val seContentEntry = httpStmt.execute { it.receiveContentEntryOrNull() }
_db.withTransaction { replaceContentEntryInTransaction(_db, seContentEntry) }
// Only a received entry is acknowledged, by its uid and master change sequence number.
if(seContentEntry != null) {
// The ack is posted to _endpoint, not to endpointToTry.
_httpClient.postEntityAck(listOf(seContentEntry).map {
EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
}, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryReceived",
_repo
)
}
return seContentEntry
}
