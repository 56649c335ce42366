/*
 * Fetches one Report by uid from a remote endpoint through RepositoryLoadHelper, seeded with the
 * existing LiveData. A received report is saved locally in a transaction, then acknowledged to the
 * server.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Report
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

suspend fun ReportDao_Repo.loadFindByUidLive(uid: Long, _daoResult: LiveData<*>){
 try  {
  val _loadHelper1 = RepositoryLoadHelper(
      repo = _repo,
      useClientSyncManager = false,
      initialValue = _daoResult,
      dbPathVal = "ReportDao/findByUidLive",
   ) { _endpointToTry ->
    val _result = _httpClient.getOrNull<Report> {
      url {
        takeFrom(_endpointToTry)
        // Appends the database path and DAO route after any path the endpoint already carries.
        encodedPath = encodedPath + _dbPath + "/ReportDao/findByUidLive"
      }
      dbVersionHeader(_db)
      header("x-nid", _clientId)
      parameter("uid", uid)
    }
    val _seResult = _result
    // Store the received entity locally before acknowledging it to the server
    _db.withTransaction {
     // A null result from getOrNull leaves the database unchanged and sends no acknowledgement.
     if(_seResult != null) {
      _syncHelper._replaceReport(listOf(_seResult))
     }
    }
    if(_seResult != null) {
     val _ack = listOf(_seResult).map {
     // Pairs the report's uid with its master change sequence number converted to Int.
     EntityAck(it.reportUid, it.reportMasterChangeSeqNum.toInt())
     }
     _httpClient.postEntityAck(
      _ack, _endpoint,
      _dbPath + "/ReportDao/_ackReportReceived", _repo)
    }
        // Hands the fetched report, or null, back to the load helper.
        _result
   }
  _loadHelper1.doRequest()
 } catch(e: Exception) {
        // Any exception from the request is printed here and not rethrown to the caller.
        println("Caught doRequest exception: $e")
 }
}
