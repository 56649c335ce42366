package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.doorWithTransaction
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Schedule

import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Fetches one Schedule from the given endpoint, stores it locally, then acknowledges it. A null
 * response stores nothing, sends no ack and returns null.
 */
suspend fun findByUidAsyncLoadHelper(repo: ScheduleDao_Repo, uid: Long, endpointToTry: String) : Schedule?{
    val retVal = repo._httpClient.getOrNull<Schedule> {
        url {
            takeFrom(endpointToTry)
            encodedPath = "${encodedPath}${repo._dbPath}/ScheduleDao/findByUidAsync"
        }
        dbVersionHeader(repo._db)
        header("x-nid", repo._clientId)
        parameter("uid", uid)
    }
    // The row is written before the ack is posted, so the server only hears about entities already
    // stored here.
    repo._db.doorWithTransaction {
        if(retVal != null) {
            repo._dao.insertList(listOf(retVal))
        }
    }
    if(retVal != null) {
        val retListEntityInfo: List<EntityAck> = listOf(retVal).map {
            EntityAck(it.scheduleUid, it.scheduleMasterChangeSeqNum.toInt())
        }
        repo._httpClient.postEntityAck(retListEntityInfo, repo._endpoint, "${repo._dbPath}/ScheduleDao/_ackScheduleReceived", repo._repo)
    }
    return retVal
}
