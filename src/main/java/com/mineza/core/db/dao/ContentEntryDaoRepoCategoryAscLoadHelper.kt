/*
 * Loads one page of content entries for a parent and category from a server endpoint and keeps
 * them locally. The GET carries the database version, the client id and the query's parameters.
 * Each result row also brings its newest container, its parent-child join and its progress, where
 * it has them. The helper splits these out and stores all four kinds in one transaction. It then
 * acknowledges each kind that is not empty, and only after that does it return the rows.
 */
package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.doorWithTransaction
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class ContentEntryDaoRepoCategoryLoadHelper(
    val repo: ContentEntryDao_Repo,
    private val parentUid: Long,
    private val langParam: Long,
    private val categoryParam0: Long,
    private val personUid: Long,
    private val showHidden: Boolean,
    private val onlyFolder: Boolean,
    private val limit: Int,
) {
  /**
   * with(repo) gives access to the repository's HTTP client, database, client id, endpoint and
   * path. The acknowledgements go to the repository's own endpoint, not to endpointToTry.
   */
  suspend operator fun invoke(endpointToTry: String): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = with(repo) {
    val _resultVal: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = _httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>{

        url(ContentEntryDaoRepoCategoryGetLambda(this@ContentEntryDaoRepoCategoryLoadHelper, endpointToTry))
        dbVersionHeader(_db)
        // x-nid carries the asking client's id, the clientId that the server-side KtorHelper
        // queries take.
        header("x-nid", _clientId)


        parameter("parentUid", parentUid)

        parameter("langParam", langParam)

        parameter("categoryParam0", categoryParam0)

        parameter("personUid", personUid)

        parameter("showHidden", showHidden)

        parameter("onlyFolder", onlyFolder)

        parameter("limit", limit)

    }

    // mapNotNull leaves out rows that lack that part. For example, from three entries where only
    // one has a container, exactly one container is stored and acknowledged.
    val _seContainer = _resultVal.mapNotNull { it.mostRecentContainer }

    val _seContentEntryParentChildJoin = _resultVal.mapNotNull { it.contentEntryParentChildJoin }

    val _seContentEntryProgress = _resultVal.mapNotNull { it.contentEntryProgress }

    // The result rows themselves are the ContentEntry records.
    val _seContentEntry = _resultVal

    // Store everything received in one transaction before acknowledging it to the server
    _db.doorWithTransaction(ContentEntryDaoRepoCategoryTransaction(_db, this@ContentEntryDaoRepoCategoryLoadHelper,
        _seContainer, _seContentEntryParentChildJoin, _seContentEntryProgress, _seContentEntry)::invoke)

    // Each acknowledgement pairs an entity's uid with its master change sequence number, as an
    // Int.
    if(_seContainer.isNotEmpty()) {
        _httpClient.postEntityAck(_seContainer.map{ EntityAck(it.containerUid, it.cntMasterCsn.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContainerReceived", _repo)
    }

    if(_seContentEntryParentChildJoin.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryParentChildJoin.map{ EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryParentChildJoinReceived", _repo)
    }

    if(_seContentEntryProgress.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryProgress.map{ EntityAck(it.contentEntryProgressUid, it.contentEntryProgressMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryProgressReceived", _repo)
    }

    if(_seContentEntry.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntry.map{ EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryReceived", _repo)
    }

    _resultVal
  }
}
