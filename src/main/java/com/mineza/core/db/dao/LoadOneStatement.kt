/*
 * Fetches one statement from a remote endpoint, stores it locally and acknowledges it back to the
 * server. The lambda given to RepositoryLoadHelper sends a GET for each endpoint the helper tries.
 * It then replaces the local row inside a transaction, posts an ack, and returns the HTTP result.
 * Any exception from doRequest is printed and swallowed.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.StatementEntity

import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.takeFrom

suspend fun StatementDao_Repo.loadOneStatement(daoResult: LiveData<StatementEntity?>) {
        try {
            val loadHelper: RepositoryLoadHelper<StatementEntity?> = RepositoryLoadHelper(
                    _repo,
                    false,
                    autoRetryOnEmptyLiveData = daoResult,
                    uri = "StatementDao/getOneStatement"
            ) { _endpointToTry ->

                                val _httpResult = _httpClient.getOrNull<StatementEntity> {
                                    url {
                                        takeFrom(_endpointToTry)
                                        // The DAO path is appended to whatever path the endpoint
                                        // already has, so a base path in the endpoint is kept.
                                        encodedPath = ("$encodedPath$_dbPath/StatementDao/getOneStatement")
                                    }
                                    dbVersionHeader(_db)
                                    header("x-nid", _clientId)
                                }

                                val _seStatementEntity = _httpResult

                                _db.withTransaction {
                                    // A null result leaves local data untouched and sends no ack.
                                    if(_seStatementEntity != null) {
                                        _syncHelper._replaceStatementEntity(listOf(_seStatementEntity))
                                    }
                                }

                                // Acknowledge the received entity to the server
                                if(_seStatementEntity != null) {
                                    // Each ack pairs the entity uid with its master change
                                    // sequence number, narrowed to Int by toInt.
                                    val _ackList = listOf(_seStatementEntity).map(){__ent: StatementEntity -> EntityAck(__ent.statementUid, __ent.statementMasterChangeSeqNum.toInt())}
                                    // This runs only after the local replace transaction has
                                    // finished.
                                    _httpClient.postEntityAck(_ackList, _endpoint, "$_dbPath/StatementDao/_ackStatementEntityReceived", _repo)
                                }

// The fetched entity, possibly null, is handed back to the helper as the lambda's result.
_httpResult
            }
            loadHelper.doRequest()
        } catch(_e: Exception) {
            // Failures are only printed, and the function returns normally.
            println("Caught doRequest exception: $_e")
        }
    }
