/*
 * Fetches all schedules for one clazzUid from the given endpoint, writes them locally inside a
 * single database transaction, then acknowledges receipt to the server. The fetched list is
 * returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class ScheduleDaoRepoFindAllSchedulesByClazzUidAsListLoadHelper(val repo: ScheduleDao_Repo, private val clazzUid: Long) {
  suspend operator fun invoke(endpointToTry: String): List<com.mineza.lib.db.entities.Schedule> = with(repo) {
    val httpResult: List<com.mineza.lib.db.entities.Schedule> = _httpClient.get<List<com.mineza.lib.db.entities.Schedule> > {
        url { 
            takeFrom(endpointToTry) 
            // The database path and DAO method are appended to the endpoint's existing path, so an
            // endpoint that already has a base path keeps it.
            encodedPath =  encodedPath + _dbPath + "/ScheduleDao/findAllSchedulesByClazzUidAsList"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzUid", clazzUid)
        
        
    }
    _db.withTransaction {
        ScheduleDaoRepoAsListTransaction(_db, this@ScheduleDaoRepoFindAllSchedulesByClazzUidAsListLoadHelper, httpResult)()
    }
    // The acknowledgement is sent only after the transaction completes, and an empty response
    // skips it.
    if(httpResult.isNotEmpty()){
        _httpClient.postEntityAck(httpResult.map { EntityAck(it.scheduleUid, it.scheduleMasterChangeSeqNum.toInt()) }, 
            _endpoint, _dbPath + "/ScheduleDao/_ackScheduleReceived", _repo)
    }
    httpResult
  }
}
