/*
 * Fetches the active report list from one endpoint, stores it locally, then acknowledges it.
 * invoke sends a GET to the repo's db path with the database version header, the client id header
 * and the isTemplate parameter. It writes the decoded list inside a Room transaction and returns
 * that same list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Report
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.takeFrom

class ReportDao_Repo_findAllActiveReportList_loadHelper_1(val repo: ReportDao_Repo, private val isTemplate: Boolean) {
  suspend operator fun invoke(endpointToTry: String): kotlin.collections.List<com.mineza.lib.db.entities.Report> = with(repo) {
  //repo function, get from http
  val _requestBuilder = io.ktor.client.request.HttpRequestBuilder().apply {
	method = io.ktor.http.HttpMethod.Get
      url {
        takeFrom(endpointToTry)
        encodedPath = "$encodedPath${_dbPath}/ReportDao/findAllActiveReportList"
      }
      dbVersionHeader(_db)
      header("x-nid", _clientId)
      parameter("isTemplate", isTemplate)
  }
  val _httpResult  = _httpClient.request<kotlin.collections.List<Report>>(_requestBuilder)
  // Runs before the ack, so rows are stored locally before the server is told they arrived.
  _db.withTransaction {
    ReportDao_Repo_findAllActiveReportList_loadHelper_1_invokeSuspend_inlined_doorWithTransaction_1(_db, this@ReportDao_Repo_findAllActiveReportList_loadHelper_1, _httpResult)()
  }

  if(!_httpResult.isEmpty()) {
    // Each ack pairs reportUid with the change sequence number converted by toInt.
    val _entityIds = _httpResult.map { EntityAck(it.reportUid, it.reportMasterChangeSeqNum.toInt())  }
    _httpClient.postEntityAck(_entityIds, _endpoint, "${_dbPath}/ReportDao/_ackReportReceived", _repo)
  }

  _httpResult
  }
}
