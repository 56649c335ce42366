/*
 * Fetches the ContentEntryParentChildJoin rows for one child entry from a remote endpoint, stores
 * them locally and acknowledges them. A GET request is built and its JSON list decoded. The rows
 * are replaced through _syncHelper inside a database transaction, and an ack for them is posted to
 * _endpoint before the list is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

suspend 
fun ContentEntryParentChildJoinDao_Repo.findListOfParentsByChildUuidLoadHelper(endpointToTry: String, childEntryContentUid: Long): List<ContentEntryParentChildJoin> {
    val _path = "/ContentEntryParentChildJoinDao/findListOfParentsByChildUuid"
    val _httpClient = this._httpClient
    val _httpResult : List<ContentEntryParentChildJoin> = HttpRequestBuilder().let {
            // This is a placeholder URL; takeFrom below overwrites the scheme, host, port and path
            // from endpointToTry.
            it.url("http", "localhost", 0, "/")
            it.method = HttpMethod.Get
            it.body = EmptyContent
            it.url {
                takeFrom(endpointToTry)
                // _dbPath and the DAO route are appended after any path already present in
                // endpointToTry.
                encodedPath = "${encodedPath}${_dbPath}$_path"
            }
          it.dbVersionHeader(_db)
          it.header("x-nid", _clientId)
            it.parameter("childEntryContentUid", childEntryContentUid )
           HttpStatement(it, _httpClient)
        }
        .receive<List<ContentEntryParentChildJoin>>()
    
    // If this transaction throws, the function exits before any acknowledgement is posted.
    _db.withTransaction { _syncHelper._replaceContentEntryParentChildJoin(_httpResult) }
    if(_httpResult.isNotEmpty()){
        // An empty result skips the ack call; each ack pairs the row uid with its master change
        // sequence number as an Int.
        val __ackList = _httpResult.map { EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }
        _httpClient.postEntityAck(__ackList, _endpoint, "$_dbPath/ContentEntryParentChildJoinDao/_ackContentEntryParentChildJoinReceived", _repo)
    }
    return _httpResult
}
