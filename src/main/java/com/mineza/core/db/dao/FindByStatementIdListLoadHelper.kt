/*
 * Fetches statement entities for a list of ids from a remote endpoint, stores them locally in one
 * transaction, then acknowledges receipt to the server and returns the fetched list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

class FindByStatementIdListLoadHelper(private val repo: StatementDao_Repo, private val id: List<String>) {
    suspend operator fun invoke(endpointToTry: String): List<com.mineza.lib.db.entities.StatementEntity> {
      val _httpState = repo._httpClient
        val _result = _httpState.get<List<com.mineza.lib.db.entities.StatementEntity>>{
            url {
                takeFrom(endpointToTry)
                encodedPath = encodedPath + repo._dbPath + "/StatementDao/findByStatementIdList"
            }
            method = HttpMethod.Get
            body = EmptyContent
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            // Each id becomes a repeated id query parameter, so an empty list sends the request
            // with no id parameters at all.
            id.forEach {
                parameter("id", it.toString())
            }
        }
          repo._db.withTransaction {
            repo._syncHelper._replaceStatementEntity(_result)
          }

          // Each ack pairs the entity uid with its master change sequence number converted by
          // toInt(); when the result is empty, no ack request is posted.
          val _acks = _result.map { EntityAck(it.statementUid, it.statementMasterChangeSeqNum.toInt()) }
          if(_acks.isNotEmpty()) {
              _httpState.postEntityAck(_acks, repo._endpoint, repo._dbPath + "/StatementDao/_ackStatementEntityReceived", repo._repo)
          }

        return _result
    }
}
