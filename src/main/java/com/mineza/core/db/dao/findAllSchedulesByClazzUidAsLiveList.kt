/*
 * Fetches one class's schedules from a remote endpoint and stores them locally behind a LiveData
 * query. The load helper chooses the endpoint and runs the block. The block sends a GET with the
 * database version header and client id, then replaces the local rows inside one transaction. It
 * then acknowledges the received rows and returns the list.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Schedule
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

suspend fun ScheduleDao_Repo.findAllSchedulesByClazzUidAsLiveList(_daoResult: LiveData<List<Schedule>>, clazzUid: Long) {
    try {
        val _loadHelper = RepositoryLoadHelper(_repo, false,
                autoRetryOnEmptyLiveData = _daoResult,
                uri = "ScheduleDao/findAllSchedulesByClazzUidAsLiveList") {
            _endpointToTry ->
            val _httpResult = _httpClient.get<List<Schedule>> {
                url {
                    takeFrom(_endpointToTry)
                    encodedPath = "$encodedPath${this@findAllSchedulesByClazzUidAsLiveList._dbPath}/ScheduleDao/findAllSchedulesByClazzUidAsLiveList"
                }
                dbVersionHeader(_db)
                header("x-nid", _clientId)

                parameter("clazzUid", clazzUid)
            }
            val _seSchedule = _httpResult
            // Applies the whole list in one transaction, so observers of the local tables never
            // see a partly replaced set.
            _db.withTransaction {
                _syncHelper._replaceSchedule(_seSchedule)
            }
            // Send acknowledgements for the received entities
            if(_seSchedule.isNotEmpty()) {
                // Each ack pairs a schedule uid with its master change sequence number narrowed to
                // Int. An empty result sends no ack.
                _httpClient.postEntityAck(_seSchedule.map { EntityAck(it.scheduleUid, it.scheduleMasterChangeSeqNum.toInt()) },
                        _endpoint, "$_dbPath/ScheduleDao/_ackScheduleReceived", _repo)
            }
            _httpResult
        }
        _loadHelper.doRequest()
    }

    catch(e: Exception) {
        // Failures from the request, the transaction or the ack are only printed, so the caller
        // never receives an exception.
        println("Caught doRequest exception: $e")
    }
}
