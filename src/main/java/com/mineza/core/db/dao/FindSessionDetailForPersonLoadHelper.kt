/*
 * Fetches one person's session-detail statements from a remote endpoint, stores the statements and
 * their verbs locally, then acknowledges receipt. load sends a GET request with the query values
 * held by the helper. It then saves the verbs and statements in one transaction, posts
 * acknowledgements of each uid and change sequence number, and returns the fetched list as
 * received.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.lib.db.entities.VerbEntity
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class FindSessionDetailForPersonLoadHelper(
    val repo: StatementDao_Repo,
    private val contentEntryUid: Long,
    private val accountPersonUid: Long,
    private val personUid: Long,
    private val contextRegistration: String,
    private val limit: Int,
) {
    suspend fun load(endpointToTry: String): List<StatementWithSessionDetailDisplay> {
        val _httpClient = repo._httpClient
        val _httpResult = _httpClient.get<List<StatementWithSessionDetailDisplay>> {
            url {
                takeFrom(endpointToTry)
                // Appends the DAO route to any path already in the endpoint, so an endpoint with a
                // base path keeps it.
                encodedPath = "$encodedPath${repo._dbPath}/StatementDao/findSessionDetailForPerson"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("contentEntryUid", contentEntryUid)
            parameter("accountPersonUid", accountPersonUid)
            parameter("personUid", personUid)
            parameter("contextRegistration", contextRegistration)
            parameter("limit", limit)
        }
        val _seList = mutableListOf<VerbEntity>()
        // Statements with a null verb add nothing, and a verb shared by two statements is
        // collected twice.
        _httpResult.forEach {
            it.verb?.also { _seList.add(it) }
        }
        val _seList2 = _httpResult
        // Rolls back both writes if either fails; the acknowledgements below run only after a
        // commit.
        repo._db.withTransaction {
            repo._syncHelper._replaceVerbEntity(_seList)
            repo._syncHelper._replaceStatementEntity(_seList2)
        }
        // An empty list sends no acknowledgement request.
        if(_seList.isNotEmpty()) {
            repo._httpClient.postEntityAck(
                    _seList.map { EntityAck(it.verbUid, it.verbMasterChangeSeqNum.toInt()) },
                    repo._endpoint, "${repo._dbPath}/StatementDao/_ackVerbEntityReceived",
                    repo._repo)
        }
        if(_seList2.isNotEmpty()) {
            repo._httpClient.postEntityAck(
                    _seList2.map { EntityAck(it.statementUid, it.statementMasterChangeSeqNum.toInt()) },
                    repo._endpoint, "${repo._dbPath}/StatementDao/_ackStatementEntityReceived",
                    repo._repo)
        }
        return _httpResult
    }
}
