/*
 * Fetches one page of child content entries for a parent from a remote endpoint, writes every
 * entity embedded in the rows into the local database, then acknowledges what it received and
 * returns the rows. The helper holds the query arguments once, and each invoke call supplies only
 * the endpoint, so the same query can be retried against different servers. The HTTP client,
 * database, sync helper and ack endpoint all come from daoRepo. Acks are posted only after the
 * transaction finishes, so a failed write throws before any ack is sent.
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
 * Holds the fixed query arguments, which are sent as URL parameters on every attempt.
 */
class ChildrenByParentUidLoadHelper (
    val daoRepo: ContentEntryDao_Repo,
    private val parentUid: Long,
    private val langParam: Long,
    private val categoryParam0: Long,
    private val personUid: Long,
    private val showHidden: Boolean,
    private val onlyFolder: Boolean,
    private val limit: Int
) {
    suspend operator fun invoke(endpointToTry: String):
            List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        // The response body is deserialized straight into the row type, so a request or decoding
        // failure throws out of invoke before anything is stored.
        val _httpResult: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> =
            daoRepo._httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> {
            url {
                takeFrom(endpointToTry)
                // Appends the database path, the DAO name and the query name to whatever path
                // endpointToTry already has.
                encodedPath = "${encodedPath}${daoRepo._dbPath}/ContentEntryDao/getChildrenByParentUidWithCategoryFilterOrderByNameDesc"
            }
            dbVersionHeader(daoRepo._db)
            header("x-nid", daoRepo._clientId)
            parameter("parentUid", parentUid)
            parameter("langParam", langParam)
            parameter("categoryParam0", categoryParam0)
            parameter("personUid", personUid)
            parameter("showHidden", showHidden)
            parameter("onlyFolder", onlyFolder)
            parameter("limit", limit)
        }

        //Query did select container
        val _seContainer = _httpResult.filter { it.mostRecentContainer != null }
            .map { it.mostRecentContainer!! }

        //Query did select contententryparentchildjoin
        val _seContentEntryParentChildJoin =
            _httpResult.filter { it.contentEntryParentChildJoin != null }
                .map { it.contentEntryParentChildJoin!! }

        //Query did select contententryprogress
        val _seContentEntryProgress =
            _httpResult.filter { it.contentEntryProgress != null }
                .map { it.contentEntryProgress!! }

        //Query did select contententry
        val _seContentEntry = _httpResult

        // All four replacements share one transaction, so a failure in any of them leaves none
        // applied. A row whose embedded entity is null adds nothing to that entity's list, and two
        // rows sharing a container add it twice.
        daoRepo._db.withTransaction {
            daoRepo._syncHelper._replaceContainer(_seContainer)

            daoRepo._syncHelper
                ._replaceContentEntryParentChildJoin(_seContentEntryParentChildJoin)

            daoRepo._syncHelper._replaceContentEntryProgress(_seContentEntryProgress)

            daoRepo._syncHelper._replaceContentEntry(_seContentEntry)
        }

        // Each entity type has its own ack path, and an empty list skips its request; for example,
        // if no row had a mostRecentContainer, no container ack is posted.
        if(_seContainer.isNotEmpty()) {
            // Each ack pairs the entity uid with its master change sequence number, narrowed to
            // Int by toInt.
            daoRepo._httpClient.postEntityAck(_seContainer.map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) },
                daoRepo._endpoint, daoRepo._dbPath + "/ContentEntryDao/_ackContainerReceived",
                        daoRepo._repo)
        }

        if(_seContentEntryParentChildJoin.isNotEmpty()) {
            daoRepo._httpClient.postEntityAck(_seContentEntryParentChildJoin.map { EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) },
                daoRepo._endpoint, daoRepo._dbPath + "/ContentEntryDao/_ackContentEntryParentChildJoinReceived",
                        daoRepo._repo)
        }

        if(_seContentEntryProgress.isNotEmpty()) {
            daoRepo._httpClient.postEntityAck(_seContentEntryProgress.map { EntityAck(it.contentEntryProgressUid, it.contentEntryProgressMasterChangeSeqNum.toInt()) },
                daoRepo._endpoint, daoRepo._dbPath + "/ContentEntryDao/_ackContentEntryProgressReceived",
                        daoRepo._repo)
        }

        if(_seContentEntry.isNotEmpty()) {
            daoRepo._httpClient.postEntityAck(_seContentEntry.map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) },
                daoRepo._endpoint, daoRepo._dbPath + "/ContentEntryDao/_ackContentEntryReceived",
                        daoRepo._repo)
        }

        // Returns the rows exactly as received from the server, not re-read from the local
        // database.
        return _httpResult
    }

}
