/*
 * Fetches content entries from a remote endpoint, stores them locally, then acknowledges what was
 * stored. invoke sends a GET carrying the database version header, the client id, contentEntryUid
 * and limit. It splits the response into containers, parent-child joins and the entries
 * themselves, and writes all three groups in one Room transaction. For each non-empty group it
 * then posts EntityAck records to that group's ack path. It returns the raw HTTP result.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class GetAllEntriesRecursivelyLoadHelper(
        val repo: ContentEntryDao_Repo,
        private val contentEntryUid: Long,
        private val limit: Int) {
  suspend operator fun invoke(endpointToTry: String): List<ContentEntryWithParentChildJoinAndMostRecentContainer> = with(repo) {
    val _httpResult = _httpClient.get<List<ContentEntryWithParentChildJoinAndMostRecentContainer>> {
        // The URL comes from GetAllEntriesRecursivelyUrlLambda given this helper and
        // endpointToTry, so each call can target a different endpoint.
        url(GetAllEntriesRecursivelyUrlLambda(this@GetAllEntriesRecursivelyLoadHelper, endpointToTry)::invoke)
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("contentEntryUid", contentEntryUid)
        parameter("limit", limit)
    }


                // mapNotNull skips entries lacking that part: three results, one with a null
                // mostRecentContainer, yield two containers.
                val _seContainer = _httpResult.mapNotNull { it.mostRecentContainer }
                val _seContentEntryParentChildJoin: List<ContentEntryParentChildJoin> = _httpResult.mapNotNull { it.contentEntryParentChildJoin }
                val _seContentEntry = _httpResult


                // Store the received entities locally in one transaction
                _db.withTransaction {
                    // Room rolls the transaction back if this throws, and the exception leaves
                    // invoke, so no acks are posted for a failed write.
                    GetAllEntriesRecursivelyTransaction(_db, this@GetAllEntriesRecursivelyLoadHelper, _seContainer, _seContentEntryParentChildJoin, _seContentEntry)()
                }

                if(_seContainer.isNotEmpty())
                {
                    // toInt keeps only the low 32 bits of the change sequence number, so values
                    // above Int.MAX_VALUE wrap.
                    val _entityAcks =  _seContainer.map { EntityAck(it.containerUid,it.cntMasterCsn.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "$_dbPath/ContentEntryDao/_ackContainerReceived",_repo)
                }

                if(_seContentEntryParentChildJoin.isNotEmpty())
                {
                    val _entityAcks =  _seContentEntryParentChildJoin.map { EntityAck(it.cepcjUid,it.cepcjMasterChangeSeqNum.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "$_dbPath/ContentEntryDao/_ackContentEntryParentChildJoinReceived",_repo)
                }

                if(_seContentEntry.isNotEmpty())
                {
                    val _entityAcks =  _seContentEntry.map { EntityAck(it.contentEntryUid,it.contentEntryMasterChangeSeqNum.toInt()) }
                    _httpClient.postEntityAck(_entityAcks, _endpoint, "$_dbPath/ContentEntryDao/_ackContentEntryReceived", _repo)
                }

    // Entries whose container or join was null are still returned here.
    _httpResult
  }
}
