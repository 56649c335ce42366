/*
 * Builds one GET to the endpoint under trial, carrying the database version header, the client id
 * as x-nid and the seven filter values as query parameters. It then pulls the nested container,
 * join and progress objects out of each returned row. Those three lists and the rows themselves go
 * into one transaction, followed by one acknowledgement post for each non-empty list. Nothing in
 * invoke catches, so a failure at any step propagates to the caller.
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

/**
 * The load function of getChildrenByParentUidWithCategoryFilterOrderByNameDesc: fetches a page of the
 * child entries of parentUid, stores them and their nested entities locally in one transaction, then
 * acknowledges them.
 */
class ContentEntryDaoRepoCategoryDescLoadHelper(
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
   * Runs inside with(repo), so _httpClient, _db, _clientId, _endpoint, _dbPath and _repo all
   * resolve to the repository's members.
   */
  suspend operator fun invoke(endpointToTry: String): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = with(repo) {
    val _resultVal = _httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> {
        url(`ContentEntryDao_Repo$getChildrenByParentUidWithCategoryFilterOrderByNameDesc$_loadHelper$1$invokeSuspend$$inlined$get$lambda$1`(this@ContentEntryDaoRepoCategoryDescLoadHelper, endpointToTry))
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("parentUid", parentUid)
        parameter("langParam", langParam)
        parameter("categoryParam0", categoryParam0)
        parameter("personUid", personUid)
        parameter("showHidden", showHidden)
        parameter("onlyFolder", onlyFolder)
        parameter("limit", limit)
    }
    // A row with no container contributes nothing, so three rows of which only one has a container
    // give a one-element list.
    val _seContainer = _resultVal.mapNotNull { it.mostRecentContainer }
    val _seContentEntryParentChildJoin = _resultVal.mapNotNull { it.contentEntryParentChildJoin }
    val _seContentEntryProgress = _resultVal.mapNotNull { it.contentEntryProgress }
    // Storage comes before any acknowledgement, so if the transaction throws, invoke exits and
    // nothing is acknowledged.
    _db.doorWithTransaction(`ContentEntryDao_Repo$getChildrenByParentUidWithCategoryFilterOrderByNameDesc$_loadHelper$1$invokeSuspend$$inlined$doorWithTransaction$1`(
        _db, this@ContentEntryDaoRepoCategoryDescLoadHelper, _seContainer, _seContentEntryParentChildJoin, _seContentEntryProgress, _resultVal))
    // Acknowledgements go to the repository's _endpoint, not to endpointToTry, and an empty list
    // sends no request at all.
    if(_seContainer.isNotEmpty()) {
        // toInt keeps only the low 32 bits of the change sequence number placed in each EntityAck.
        _httpClient.postEntityAck(_seContainer.map{ EntityAck(it.containerUid, it.cntMasterCsn.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContainerReceived", _repo)
    }
    if(_seContentEntryParentChildJoin.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryParentChildJoin.map{ EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryParentChildJoinReceived", _repo)
    }
    if(_seContentEntryProgress.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryProgress.map{ EntityAck(it.contentEntryProgressUid, it.contentEntryProgressMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryProgressReceived", _repo)
    }
    // The rows themselves are acknowledged as content entries, keyed by contentEntryUid.
    if(_resultVal.isNotEmpty()) {
        _httpClient.postEntityAck(_resultVal.map{ EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryReceived", _repo)
    }
    // The server rows are returned as received, not read back from the local database.
    _resultVal
  }
}
