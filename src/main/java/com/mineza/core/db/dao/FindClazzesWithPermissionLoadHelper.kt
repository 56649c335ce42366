/*
 * Fetches a filtered list of classes from a server endpoint, stores it locally and acknowledges
 * what arrived. The helper holds the query arguments. Invoke uses the repository's HTTP client,
 * database, client id and endpoint paths. It builds a GET request, reads the body as a list and
 * releases the response. It then writes the classes and their active enrolments in one database
 * transaction and posts receipt acks for each. Acks are sent only after the transaction finishes,
 * so a failed write sends none.
 */
package com.mineza.core.db.dao

import io.ktor.http.takeFrom
import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.complete
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod

    internal class ClazzDaoRepoFindClazzesWithPermissionLoadHelper(
    val repo: ClazzDao_Repo,
    private val searchQuery: String? ,
    private val personUid: Long ,
    private val excludeSelectedClazzList: List<Long> ,
    private val excludeSchoolUid: Long ,
    private val sortOrder: Int ,
    private val filter: Int ,
    private val currentTime: Long ,
    private val permission: Long ,
    private val selectedSchool: Long,
    private val limit: Int,
    ) {
    suspend operator fun invoke(endpointToTry: String): List<ClazzWithListDisplayDetails> = with(repo) {
    val _urlBuilder = io.ktor.client.request.HttpRequestBuilder()
    _urlBuilder.url("http", "localhost", 0, "/")
    _urlBuilder.method = HttpMethod.Get
    _urlBuilder.body = EmptyContent
    
    _urlBuilder.url(ClazzDaoRepoFindClazzesWithPermissionGetLambda(this@ClazzDaoRepoFindClazzesWithPermissionLoadHelper, endpointToTry))
    _urlBuilder.dbVersionHeader(_db)
    
    _urlBuilder.header("x-nid", _clientId)
    _urlBuilder.parameter("searchQuery",searchQuery)
    _urlBuilder.parameter("personUid",personUid)
    // Each id is sent as its own repeated excludeSelectedClazzList parameter, so ids 4 and 9 give
    // two entries and an empty list adds none.
    for(item in excludeSelectedClazzList) {
        _urlBuilder.parameter("excludeSelectedClazzList",item.toString())
    }
    _urlBuilder.parameter("excludeSchoolUid",excludeSchoolUid)
    _urlBuilder.parameter("sortOrder",sortOrder)
    _urlBuilder.parameter("filter",filter)
    _urlBuilder.parameter("currentTime",currentTime)
    _urlBuilder.parameter("permission",permission)
    _urlBuilder.parameter("selectedSchool",selectedSchool)
    _urlBuilder.parameter("limit",limit)
    val _resultStatement = io.ktor.client.statement.HttpStatement(_urlBuilder,
                _httpClient)
    // executeUnsafe leaves the response open, and the finally block below completes it even when
    // reading the body throws.
    val _result = _resultStatement.executeUnsafe()
    val _httpResult = try{
        _result.call
                        .receive<List<ClazzWithListDisplayDetails>>()
    }finally{
        _result.complete()
    }
    // Only classes that carry an active enrolment contribute one, so three classes of which one
    // has an enrolment yield a single enrolment ack.
    val seClazzEnrolment = _httpResult.mapNotNull { it.clazzActiveEnrolment }
    val seClazz = _httpResult
    _db.withTransaction {
        ClazzDaoRepoFindClazzesWithPermissionTransaction(_db, this@ClazzDaoRepoFindClazzesWithPermissionLoadHelper, seClazzEnrolment, seClazz)()
    }
    // Ack posts are skipped for empty lists, so an empty result makes no further network calls.
    if(seClazzEnrolment.isNotEmpty()) {
        _httpClient.postEntityAck(seClazzEnrolment.map{ ClazzEnrolment ->
            EntityAck(ClazzEnrolment.clazzEnrolmentUid,
            ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum.toInt())
        }, _endpoint, _dbPath + "/ClazzDao/_ackClazzEnrolmentReceived", _repo)
    }
    if(seClazz.isNotEmpty()) {
        _httpClient.postEntityAck(seClazz.map{ ClazzWithDisplayDetails ->
            EntityAck(ClazzWithDisplayDetails.clazzUid,
            ClazzWithDisplayDetails.clazzMasterChangeSeqNum.toInt())
        }, _endpoint, _dbPath + "/ClazzDao/_ackClazzReceived", _repo)
    }
    
            // The server list is returned as received, and it is the same list that was stored.
            _httpResult
    }
}
