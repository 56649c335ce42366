/*
 * Fetches the translation joins for one content entry from a remote endpoint, stores them and
 * their languages locally, then acknowledges what was received. The request sends the database
 * version header, the client id and the entry uid and limit as query parameters. The local writes
 * run in one transaction before any acknowledgement is posted, so receipt is only acknowledged
 * once storage has succeeded.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

private suspend fun ContentEntryRelatedEntryJoinDao_Repo.findAllTranslationsLoadHelper(
    endpointToTry: String,
    contentEntryUid: Long,
    limit: Int,
): List<ContentEntryRelatedEntryJoinWithLanguage> {
    val _resultVal = _httpClient.get<List<ContentEntryRelatedEntryJoinWithLanguage>>{
        url{
            takeFrom(endpointToTry)
            // The DAO path is added after any path endpointToTry already carries.
            encodedPath = encodedPath + _dbPath +
                    "/ContentEntryRelatedEntryJoinDao/" +
                    "findAllTranslationsWithContentEntryUid"
        }

        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("contentEntryUid", contentEntryUid)
        parameter("limit", limit)
    }

    // Joins with a null language are skipped here, so this list can be shorter than the joins
    // list.
    val _seLanguage = _resultVal.mapNotNull { it.language }
    val _seContentEntryRelatedEntryJoin = _resultVal

    // Store the received languages and joins locally in one transaction
    _db.withTransaction {
        _syncHelper._replaceLanguage(_seLanguage)
        _syncHelper._replaceContentEntryRelatedEntryJoin(_seContentEntryRelatedEntryJoin)
    }

    if(_seLanguage.isNotEmpty()) {
        // Each acknowledgement pairs an entity uid with its master change sequence number cast to
        // Int.
        _httpClient.postEntityAck(
            _seLanguage.map { EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt()) },
            _endpoint,
            _dbPath + "/ContentEntryRelatedEntryJoinDao/_ackLanguageReceived", _repo)
    }

    if(_seContentEntryRelatedEntryJoin.isNotEmpty()) {
        _httpClient.postEntityAck(
            _seContentEntryRelatedEntryJoin.map { EntityAck(it.cerejUid, it.cerejMasterChangeSeqNum.toInt()) },
            _endpoint,
            _dbPath + "/ContentEntryRelatedEntryJoinDao/_ackContentEntryRelatedEntryJoinReceived", _repo)
    }

    // Returns the full remote list, including joins that have no language.
    return _resultVal
}
