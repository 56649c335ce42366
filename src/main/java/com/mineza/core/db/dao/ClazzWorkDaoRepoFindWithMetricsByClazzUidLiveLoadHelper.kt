/*
 * Loads class work with metrics from a remote endpoint, caches it locally and acknowledges
 * receipt. A GET request built from the arguments is executed and its body decoded into a list.
 * The rows then replace local copies in one transaction before acknowledgements are posted to
 * _endpoint.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import io.ktor.client.call.typeInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.complete
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

internal suspend fun ClazzWorkDao_Repo.findWithMetricsByClazzUidLiveLoadHelper(
    endpointToTry: String,
    clazzUid: Long,
    role: Int,
    today: Long,
    sortOrder: Int,
    searchText: String?,
    limit: Int,
): List<ClazzWorkWithMetrics> {
  val _requestBuilder = HttpRequestBuilder()
  _requestBuilder.url("http", "localhost", 0, "/")
  _requestBuilder.method = HttpMethod.Get
  _requestBuilder.body = EmptyContent
  _requestBuilder.url {
    takeFrom(endpointToTry)
    // Appends to the endpoint's existing path, so an endpoint path of /api becomes /api followed
    // by _dbPath and the DAO route.
    encodedPath = encodedPath + _dbPath + "/ClazzWorkDao/findWithMetricsByClazzUidLive"
  }
  _requestBuilder.dbVersionHeader(_db)
  _requestBuilder.header("x-nid", _clientId)
  _requestBuilder.parameter("clazzUid", clazzUid)
  _requestBuilder.parameter("role", role)
  _requestBuilder.parameter("today", today)
  _requestBuilder.parameter("sortOrder", sortOrder)
  // A null searchText leaves the parameter out instead of sending an empty value.
  if(searchText != null) {
    _requestBuilder.parameter("searchText", searchText)
  }
  _requestBuilder.parameter("limit", limit)
  val _statement = HttpStatement(_requestBuilder, _httpClient)
  val _response = _statement.executeUnsafe()
  val httpResult: List<ClazzWorkWithMetrics> = try {
    _response.call.receive(typeInfo<List<ClazzWorkWithMetrics>>()) as List<ClazzWorkWithMetrics>
  } finally {
    // Releases the response even when decoding throws, before the exception propagates.
    _response.complete()
  }
  _db.withTransaction {
    _syncHelper._replaceClazzWork(httpResult)
  }
  // Empty results post no acknowledgement. Each ack pairs a uid with its change sequence number
  // narrowed to Int, which drops the high bits of values outside Int range.
  if(httpResult.isNotEmpty()) {
    val entityAcks = httpResult.map {
      EntityAck(it.clazzWorkUid,it.clazzWorkMasterChangeSeqNum.toInt())
    }
    _httpClient.postEntityAck(entityAcks, _endpoint, _dbPath + "/ClazzWorkDao/_ackClazzWorkReceived", _repo)
  }
  return httpResult
}
