/*
 * Fetches ClazzLog rows for one class and time window from a remote endpoint, stores them locally,
 * then acknowledges them. Each call builds a GET request with the query parameters, decodes the
 * response as a list, and replaces the local rows through the sync helper. It then posts the uid
 * and sequence number of each received row before returning the list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

class ClazzLogDaoRepoFindByClazzUidWithinTimeRangeLoadHelper(private val dao: ClazzLogDao_Repo, private val clazzUid: Long, private val fromTime: Long, private val toTime: Long, private val excludeStatusFilter: Int, private val limit: Int) {
  suspend operator fun invoke(endpointToTry: String): List<ClazzLog> {
    val _httpRequest = HttpRequestBuilder()
    _httpRequest.url("http", "localhost", 0, "/")
    _httpRequest.method = HttpMethod.Get
    _httpRequest.body = EmptyContent
    _httpRequest.url {
        takeFrom(endpointToTry)
        encodedPath = encodedPath + dao._dbPath + "/ClazzLogDao/findByClazzUidWithinTimeRange"
    }
    _httpRequest.dbVersionHeader(dao._db)
    _httpRequest.header("x-nid", dao._clientId)
    _httpRequest.parameter("clazzUid", clazzUid)
    _httpRequest.parameter("fromTime", fromTime)
    _httpRequest.parameter("toTime", toTime)
    _httpRequest.parameter("excludeStatusFilter", excludeStatusFilter)
    _httpRequest.parameter("limit", limit)
    val _resultList = HttpStatement(_httpRequest, dao._httpClient).receive<List<ClazzLog>>()
    // The replacement runs inside one Room transaction, so all fetched rows are written together.
    dao._db.withTransaction {
        dao._syncHelper._replaceClazzLog(_resultList)
    }
    // An empty result skips the acknowledgement post.
    if(_resultList.isNotEmpty()) {
        // Each ack pairs clazzLogUid with clazzLogMSQN; toInt keeps only the low 32 bits of the
        // Long.
        dao._httpClient.postEntityAck(_resultList.map { EntityAck(it.clazzLogUid, (it.clazzLogMSQN).toInt()) }, dao._endpoint, "${dao._dbPath}/ClazzLogDao/_ackClazzLogReceived", dao._repo)
    }
    return _resultList
  }
}
