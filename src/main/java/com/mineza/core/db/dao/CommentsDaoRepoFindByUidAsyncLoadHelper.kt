/*
 * Fetches one Comments row by uid from a remote endpoint, replaces it in the local database inside
 * a transaction, and then acknowledges receipt to the server. The fetched value is returned even
 * when null, and in that case nothing is written or acknowledged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Comments
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

internal suspend fun CommentsDao_Repo._loadHelper(uid: Long, _endpointToTry: String): Comments? {
    val _httpResult : Comments? = _httpClient.getOrNull() {
        // The url block below overwrites this with _endpointToTry through takeFrom, then appends
        // the DAO path.
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
        url {
            takeFrom(_endpointToTry)
            encodedPath += "${_dbPath}/CommentsDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }
    val _seComments = _httpResult
    _db.withTransaction {
        if(_seComments != null) {
            _syncHelper._replaceComments(listOf(_seComments))
        }
    }
    if(_seComments != null){
        // Each ack carries the entity's uid and its commentsMCSN narrowed to Int, and is sent only
        // after the local write.
        _httpClient.postEntityAck(listOf(_seComments).map{
            EntityAck(it.commentsUid, it.commentsMCSN.toInt())
        }, _endpoint, "${_dbPath}/CommentsDao/_ackCommentsReceived", _repo)
    }
    return _httpResult
}
