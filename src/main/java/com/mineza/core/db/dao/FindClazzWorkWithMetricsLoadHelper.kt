/*
 * Fetches the ClazzWork rows with metrics for one clazzWorkUid from a remote endpoint and stores
 * them through the sync helper in a Room transaction. It then acknowledges each received entity to
 * the server and returns the fetched list unchanged.
 */
package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import androidx.room.withTransaction

internal suspend fun ClazzWorkDao_Repo.findClazzWorkWithMetricsLoadHelper(
    _endpointToTry: String,
    clazzWorkUid: Long,
    currentTime: Long,
    limit: Int
): List<ClazzWorkWithMetrics> {
    val _httpResult = _httpClient.get<List<ClazzWorkWithMetrics>> {
        url {
            takeFrom(_endpointToTry)
            // Appends the database path and DAO route after any path the endpoint URL already has,
            // so a base path in the endpoint is kept.
            encodedPath = "${encodedPath}${_dbPath}" +
                    "/ClazzWorkDao/findClazzWorkWithMetricsByClazzWorkUid"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzWorkUid", clazzWorkUid)
        parameter("currentTime", currentTime)
        parameter("limit", limit)
    }
    // The replace runs even when the result is empty; only the acknowledgement below is skipped
    // then.
    _db.withTransaction {
        _syncHelper._replaceClazzWork(_httpResult)
    }
    // Tell the server which entities were received
    if (_httpResult.isNotEmpty()) {
        val _ackList = _httpResult.map { EntityAck(it.clazzWorkUid, it.clazzWorkMasterChangeSeqNum.toInt()) }
        // Acks go to _endpoint, not to _endpointToTry.
        _httpClient.postEntityAck(_ackList, _endpoint,
            "${_dbPath}/ClazzWorkDao/_ackClazzWorkReceived", _repo)
    }
    return _httpResult
}
