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
internal fun ContentEntryDao_Repo.getChildrenByParentUidWithCategoryFilterOrderByNameDescLoadBlock(
    parentUid: Long,
    langParam: Long,
    categoryParam0: Long,
    personUid: Long,
    showHidden: Boolean,
    onlyFolder: Boolean,
    limit: Int,
): suspend (String) -> List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = { endpointToTry ->
    val _resultVal = _httpClient.get<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> {
        url {
            takeFrom(endpointToTry)
            encodedPath = "${encodedPath}${_dbPath}/ContentEntryDao/getChildrenByParentUidWithCategoryFilterOrderByNameDesc"
        }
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
    val _seContainer = _resultVal.mapNotNull { it.mostRecentContainer }
    val _seContentEntryParentChildJoin = _resultVal.mapNotNull { it.contentEntryParentChildJoin }
    val _seContentEntryProgress = _resultVal.mapNotNull { it.contentEntryProgress }
    _db.doorWithTransaction {
        _syncHelper._replaceContainer(_seContainer)
        _syncHelper._replaceContentEntryParentChildJoin(_seContentEntryParentChildJoin)
        _syncHelper._replaceContentEntryProgress(_seContentEntryProgress)
        _syncHelper._replaceContentEntry(_resultVal)
    }
    if(_seContainer.isNotEmpty()) {
        _httpClient.postEntityAck(_seContainer.map{ EntityAck(it.containerUid, it.cntMasterCsn.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContainerReceived", _repo)
    }
    if(_seContentEntryParentChildJoin.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryParentChildJoin.map{ EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryParentChildJoinReceived", _repo)
    }
    if(_seContentEntryProgress.isNotEmpty()) {
        _httpClient.postEntityAck(_seContentEntryProgress.map{ EntityAck(it.contentEntryProgressUid, it.contentEntryProgressMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryProgressReceived", _repo)
    }
    if(_resultVal.isNotEmpty()) {
        _httpClient.postEntityAck(_resultVal.map{ EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ContentEntryDao/_ackContentEntryReceived", _repo)
    }
    _resultVal
}
