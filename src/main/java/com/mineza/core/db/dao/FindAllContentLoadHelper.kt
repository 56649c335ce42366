/*
 * Fetches content rows for one clazzWorkUid and personUid pair from a chosen endpoint, then pulls
 * the nested container, parent-child join and progress entities out of the rows. All four lists go
 * together to replaceSyncedContentTransaction with the repository database. Only after that call
 * returns are acknowledgements posted, one request per non-empty entity type, each to its own path
 * under the repository's database path.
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
 * Loads the content for a ClazzWork from the given endpoint, stores the received entities locally
 * and acknowledges each received entity type back to the server.
 */
class FindAllContentLoadHelper(
    val repo: ClazzWorkContentJoinDao_Repo,
    private val clazzWorkUid: Long,
    private val personUid: Long
) {

    suspend operator fun invoke(
        endpointToTry: String
    ): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        // The request carries the database version header, the client id as x-nid, and both uids
        // as query parameters.
        val _result = repo._httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> {
            url(UrlBuilderForEndpoint(this@FindAllContentLoadHelper, endpointToTry))
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("clazzWorkUid", clazzWorkUid)
            parameter("personUid", personUid)
        }

        // mapNotNull drops null nested entities, so a row without a container or progress adds
        // nothing to that list, and these lists can be shorter than the result.
        val _seMostRecentContainer = _result.mapNotNull { it.mostRecentContainer }
        val _seContentEntryParentChildJoin = _result.mapNotNull { it.contentEntryParentChildJoin }
        val _seContentEntryProgress = _result.mapNotNull { it.contentEntryProgress }
        // Every row is itself a content entry, so this list is empty only when the response is.
        val _seContentEntry = _result

        replaceSyncedContentTransaction(repo._db, this, _seMostRecentContainer, _seContentEntryParentChildJoin,
            _seContentEntryProgress, _seContentEntry)

        // An empty list skips its request; each ack pairs an entity uid with its master change
        // sequence number.
        if(!_seMostRecentContainer.isEmpty()) {
            repo._httpClient.postEntityAck(_seMostRecentContainer.map {
                EntityAck(it.containerUid, it.cntMasterCsn.toInt()) }, repo._endpoint,
                repo._dbPath + "/ClazzWorkContentJoinDao/_ackContainerReceived", repo._repo
            )
        }

        if(!_seContentEntryParentChildJoin.isEmpty()) {
            repo._httpClient.postEntityAck(_seContentEntryParentChildJoin.map {
                EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }, repo._endpoint,
                repo._dbPath + "/ClazzWorkContentJoinDao/_ackContentEntryParentChildJoinReceived", repo._repo
            )
        }

        if(!_seContentEntryProgress.isEmpty()) {
            repo._httpClient.postEntityAck(_seContentEntryProgress.map {
                EntityAck(it.contentEntryProgressUid, it.contentEntryProgressMasterChangeSeqNum.toInt()) }, repo._endpoint,
                repo._dbPath + "/ClazzWorkContentJoinDao/_ackContentEntryProgressReceived", repo._repo
            )
        }

        if(!_seContentEntry.isEmpty()) {
            repo._httpClient.postEntityAck(_seContentEntry.map {
                EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }, repo._endpoint,
                repo._dbPath + "/ClazzWorkContentJoinDao/_ackContentEntryReceived", repo._repo
            )
        }


        // Returns the rows as received, not reread from the database.
        return _result
    }

}
