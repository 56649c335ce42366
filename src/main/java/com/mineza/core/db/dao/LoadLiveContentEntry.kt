/*
 * Fetches the content entry for a parent uid from the server through a RepositoryLoadHelper tied
 * to the DAO's LiveData. The load function sends a GET request and saves any returned entity
 * locally in a Room transaction. It then acknowledges the entity to the server and returns it. Any
 * failure during the load is printed and swallowed.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal suspend fun ContentEntryDao_Repo.loadLiveContentEntry(daoResult: LiveData<*>, parentUid: Long) {
    try {
        // The lambda is called with an endpoint to try, and its return value is the loaded entity
        // or null.
        val loadHelper = RepositoryLoadHelper<ContentEntry?>(
                repo = _repo,
                checkOnlyIfHttpNotModifiedHeader = false,
                livedataVal = daoResult,
                checkPath = "ContentEntryDao/findLiveContentEntry",
                performLoadFn = { _endpointToTry ->
             // A 204 No Content response yields null instead of an entity
             val _httpResult = _httpClient.get<HttpStatement> {
                 url {
                     takeFrom(_endpointToTry)
                     // Keeps any path already on the endpoint and appends the database path and
                     // DAO function name.
                     encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/findLiveContentEntry"
                 }
                 // Sends the local database version and client id headers, with parentUid as a
                 // query parameter.
                 dbVersionHeader(_db)
                 header("x-nid", _clientId)
                 parameter("parentUid", parentUid)
             }.execute { response ->
                 if(response.status == HttpStatusCode.NoContent) null else response.receive<ContentEntry>()
             }
             val _seContentEntry = _httpResult
             _db.withTransaction {
                 // The save happens before the ack, so if the save throws, no ack is sent.
                 if(_seContentEntry != null) {
                     _syncHelper._replaceContentEntry(listOf(_seContentEntry))
                 }
             }
             // Acknowledge receipt of the entity to the server
             if(_seContentEntry != null) {
                 _httpClient.postEntityAck(
                         listOf(_seContentEntry).map {
                             // The Long change sequence number is narrowed with toInt for the ack.
                             EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt())
                         },
                         _endpoint,
                         "$_dbPath/ContentEntryDao/_ackContentEntryReceived",
                         _repo)
             }
             _httpResult
        })
        loadHelper.doRequest()
    }catch(e: Exception) {
        println("Caught doRequest exception: $e")
    }
}
