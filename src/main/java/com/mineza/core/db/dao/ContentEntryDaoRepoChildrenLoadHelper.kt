/*
 * Loads the children of one parent content entry from a remote endpoint, stores them locally and
 * acknowledges them. Invoking it sends a GET with the parent uid, limit, database version header
 * and client id. It replaces the fetched rows inside a Room transaction, then posts each uid with
 * its change sequence number back to the server. The fetched list is returned.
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
import io.ktor.http.takeFrom

class ContentEntryDaoRepoChildrenLoadHelper(
    private val _repo: ContentEntryDao_Repo,
    val parentUid: Long,
    val limit: Int,
) {

    suspend operator fun invoke(
        endpointToTry: String
    ): List<ContentEntry> {
        val _httpResult = _repo._httpClient.get<List<ContentEntry>>() {
            url {
                takeFrom(endpointToTry)
                encodedPath = encodedPath + _repo._dbPath + "/ContentEntryDao/getChildrenByParentUid"
            }

            parameter("parentUid", parentUid)
            parameter("limit", limit)
            dbVersionHeader(_repo._db)
            header("x-nid", _repo._clientId)
        }
        val _db = _repo._db
        // The transaction applies the replace as one unit, and it finishes before any
        // acknowledgement is posted.
        _db.withTransaction {
            //BEGIN TABLE ACTION
            _repo._syncHelper._replaceContentEntry(_httpResult)
            //END TABLE ACTION
        }
        // An empty result skips the acknowledgement request, but the empty list is still returned.
        if(_httpResult.isNotEmpty()) {
            // Acknowledge the received entries to the server
            _repo._httpClient.postEntityAck(
                _httpResult.map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) },
                _repo._endpoint,
                "${_repo._dbPath}/ContentEntryDao/_ackContentEntryReceived",
                _repo._repo
            )
        }
        return _httpResult
    }

}
