/*
 * Fetches the full language list from a remote endpoint through RepositoryLoadHelper, writes it to
 * the local database, then acknowledges the received rows back to the server. The helper passes
 * each endpoint to try into the request lambda. Any exception from doRequest is printed, not
 * rethrown.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

internal suspend fun LanguageDao_Repo.findAllLanguageLiveRequest(daoResult : LiveData<List<Language>>) {
    
    try {
        val _loadHelper = RepositoryLoadHelper<List<Language>>(
            repo = _repo,
            useClientSyncManager = false,
            dataResult = daoResult,
            entityName = "LanguageDao/findAllLanguageLive",
            doHttpRequest = { endpointToTry -> 
                val _httpResult = _httpClient.get<List<Language>> {
                    url {
                        takeFrom(endpointToTry)
                        // Appends the database path and DAO route to whatever path the endpoint
                        // URL already carries.
                        encodedPath = encodedPath + _dbPath + "/LanguageDao/findAllLanguageLive"
                    }
                    dbVersionHeader(_db)
                    header("x-nid", _clientId)
                }
                _db.withTransaction {
                    // The replace runs inside a transaction, so the whole batch is stored before
                    // the acknowledgement below is posted.
                    _syncHelper._replaceLanguage(_httpResult)
                }
                // Acknowledge the received entities to the server
                if(_httpResult.isNotEmpty()) {
                    _httpClient.postEntityAck(
                        _httpResult.map { EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt()) },
                        _endpoint, _dbPath + "/LanguageDao/_ackLanguageReceived", _repo)
                }
                _httpResult
            }
        )
        _loadHelper.doRequest()
    }catch(_e: Exception) {
        println("Caught doRequest exception: $_e")
    }
}
