/*
 * Fetches ClazzLog rows for one clazzUid from a given endpoint, saves them in one Room
 * transaction, then acknowledges them to the server. The constructor holds the query filters, and
 * each invoke call sends them again, so one helper can retry against several endpoints.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

class ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncLoadHelper(
    val repo: ClazzLogDao_Repo,
    private val clazzUid: Long,
    private val fromTime: Long,
    private val toTime: Long,
    private val excludeStatusFilter: Int,
    private val limit: Int
) {
suspend operator fun invoke(endpointToTry: String): kotlin.collections.List<com.mineza.lib.db.entities.ClazzLog> {
    val _httpResult: List<com.mineza.lib.db.entities.ClazzLog> =
        repo._httpClient.get<List<ClazzLog>> {
            url(ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncUrlLambda(this@ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncLoadHelper, endpointToTry))
            
            dbVersionHeader(repo._db)
            // The repository's client id goes in the x-nid header of every fetch.
            header("x-nid", repo._clientId)
            // Each constructor field is sent as a query parameter under its own name.
            parameter("clazzUid", clazzUid)
            
            parameter("fromTime", fromTime)
            
            parameter("toTime", toTime)
            
            parameter("excludeStatusFilter", excludeStatusFilter)
            
            parameter("limit", limit)
        }
    
    // withTransaction rolls back the whole batch if saving throws, and the exception then skips
    // the acknowledgement below.
    repo._db.withTransaction {
        ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncTransaction(repo._db, this@ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncLoadHelper, _httpResult)()
    }
    
    // Acknowledge the received entities to the server
    if(_httpResult.isNotEmpty()) {
        // Each ack pairs a row's clazzLogUid with its clazzLogMSQN converted by toInt().
        repo._httpClient.postEntityAck(
            _httpResult.map { EntityAck(it.clazzLogUid, it.clazzLogMSQN.toInt()) },
            repo._endpoint,
            "${repo._dbPath}/ClazzLogDao/_ackClazzLogReceived",
            repo._repo
        )
    }

    // Returns the list as the server sent it, not re-read from the database.
    return _httpResult
}
}
