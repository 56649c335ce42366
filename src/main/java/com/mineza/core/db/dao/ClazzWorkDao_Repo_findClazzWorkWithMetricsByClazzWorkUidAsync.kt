/*
 * Fetches one ClazzWorkWithMetrics over HTTP from a chosen endpoint and passes the result, null or
 * not, to replaceClazzWorkInTransaction. If a record arrived, it then posts an EntityAck built
 * from the record's uid and master change sequence number, and returns the record.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Loads the entity from the given endpoint, stores it locally in a transaction and
 * acknowledges receipt to the server.
 */
public suspend fun ClazzWorkDao_Repo.findClazzWorkWithMetricsLoadHelper(_endpointToTry: String, clazzWorkUid: Long, currentTime: Long): ClazzWorkWithMetrics? {
  val _resultDoorWrapper_ = HttpStatement(
      builder = HttpRequestBuilder().apply {
        // This placeholder URL is overwritten by takeFrom below, and the DAO path is then appended
        // to whatever path the endpoint already carries.
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
        url {
          takeFrom(_endpointToTry)
          encodedPath += "${this@findClazzWorkWithMetricsLoadHelper._dbPath}/ClazzWorkDao/findClazzWorkWithMetricsByClazzWorkUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", this@findClazzWorkWithMetricsLoadHelper._clientId)
        parameter("clazzWorkUid",clazzWorkUid)
        parameter("currentTime",currentTime)
      },client = this@findClazzWorkWithMetricsLoadHelper._httpClient
      ).execute {
      // A 204 response gives null, which also skips the acknowledgement further down.
      if(it.status == HttpStatusCode.NoContent) {
        null 
      } else {
        it.call.receive<ClazzWorkWithMetrics?>()
      }
  }
  val _resultSe_ = _resultDoorWrapper_
  // This call runs even when the result is null, and the acknowledgement is sent only after it
  // returns.
  replaceClazzWorkInTransaction(_resultSe_)
  if(_resultSe_ != null) {
      val entitiesAcks_ = listOf(_resultSe_).map { EntityAck(it.clazzWorkUid, it.clazzWorkMasterChangeSeqNum.toInt()) }
      // The acknowledgement is posted to _endpoint, not to the _endpointToTry used for the fetch.
      this@findClazzWorkWithMetricsLoadHelper._httpClient.postEntityAck(entitiesAcks_, this@findClazzWorkWithMetricsLoadHelper._endpoint, 
          dbPath = "${this@findClazzWorkWithMetricsLoadHelper._dbPath}/ClazzWorkDao/_ackClazzWorkReceived", repo = this@findClazzWorkWithMetricsLoadHelper._repo)
  }
  return _resultSe_
}
