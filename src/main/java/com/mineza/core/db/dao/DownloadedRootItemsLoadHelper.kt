/*
 * Fetches one person's downloaded root content entries from a remote endpoint, stores the returned
 * entities locally and then acknowledges them to the server. A single invoke call runs the HTTP
 * GET and splits each row into its container, parent-child join, progress and entry parts. It
 * replaces all four sets in one transaction, then posts one acknowledgement per non-empty set.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * personUid and limit are fixed per instance and sent as query parameters on every call.
 */
class DownloadedRootItemsLoadHelper(
    private val repo: ContentEntryDao_Repo,
    private val personUid: Long,
    private val limit: Int
) {

    suspend operator fun invoke(
        _endpointToTry: String
    ): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        val _resultList = repo._httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> {
            url {
                takeFrom(_endpointToTry)
                // The endpoint's existing encoded path is kept and the DAO path is appended to it,
                // so a base path on the endpoint survives.
                encodedPath = "${encodedPath}${repo._dbPath}/ContentEntryDao/downloadedRootItemsDesc"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("personUid", personUid)
            parameter("limit", limit)
        }

        // mapNotNull drops rows lacking that part, so each list holds only entities actually
        // received.
        val _seContainer = _resultList.mapNotNull { it.mostRecentContainer }
        val _seContentEntryParentChildJoin = _resultList.mapNotNull { it.contentEntryParentChildJoin }
        val _seContentEntryProgress = _resultList.mapNotNull { it.contentEntryProgress }
        // The rows themselves are passed on as the content entries.
        val _seContentEntry = _resultList

        // Store the received entities locally, then acknowledge each non-empty set to the server
        repo._db.withTransaction {
            // Inside the transaction the four replacements commit together or not at all, so acks
            // follow only a completed local write.
            repo._syncHelper._replaceContainer(_seContainer)
            repo._syncHelper._replaceContentEntryParentChildJoin(_seContentEntryParentChildJoin)
            repo._syncHelper._replaceContentEntryProgress(_seContentEntryProgress)
            repo._syncHelper._replaceContentEntry(_seContentEntry)
        }

        if(_seContainer.isNotEmpty()) {
            // Each ack pairs an entity uid with its master change sequence number, narrowed to Int
            // by toInt().
            repo._httpClient.postEntityAck(_seContainer.map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) },
                repo._endpoint, repo._dbPath + "/ContentEntryDao/_ackContainerReceived", repo._repo)
        }
        if(_seContentEntryParentChildJoin.isNotEmpty()) {
            repo._httpClient.postEntityAck(_seContentEntryParentChildJoin.map { EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) },
                repo._endpoint, repo._dbPath + "/ContentEntryDao/_ackContentEntryParentChildJoinReceived", repo._repo)
        }
        if(_seContentEntryProgress.isNotEmpty()) {
            repo._httpClient.postEntityAck(_seContentEntryProgress.map { EntityAck(it.contentEntryProgressUid, it.contentEntryProgressMasterChangeSeqNum.toInt()) },
                repo._endpoint, repo._dbPath + "/ContentEntryDao/_ackContentEntryProgressReceived", repo._repo)
        }
        if(_seContentEntry.isNotEmpty()) {
            repo._httpClient.postEntityAck(_seContentEntry.map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) },
                repo._endpoint, repo._dbPath + "/ContentEntryDao/_ackContentEntryReceived", repo._repo)
        }

        // The list returned is the fetched one, not a fresh read from the local database.
        return  _resultList
    }
}
