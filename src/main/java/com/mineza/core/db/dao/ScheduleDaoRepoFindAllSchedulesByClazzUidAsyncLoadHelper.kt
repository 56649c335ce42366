/*
 * Builds the request function a repository load helper calls once per endpoint to try. The
 * returned lambda captures repo and clazzUid, so each call repeats fetch, store and acknowledge
 * against that single endpoint.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Schedule
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url

/**
 * The load function of ScheduleDao_Repo.findAllSchedulesByClazzUidAsync: fetches the schedules of
 * clazzUid from the endpoint tried, stores them locally in one transaction, then acknowledges them.
 */
fun findAllSchedulesByClazzUidAsyncLoadHelper(repo: ScheduleDao_Repo, clazzUid: Long):
        suspend (String) -> List<Schedule> = { endpointToTry ->
    val seSchedule = repo._httpClient.get<List<Schedule>> {
        url(ScheduleDao_RepoFindAllSchedulesByClazzUidAsyncGetLambda(repo, endpointToTry))
        dbVersionHeader(repo._db)
        header("x-nid", repo._clientId)
        parameter("clazzUid", clazzUid)
    }
    repo._db.withTransaction {
        // The write finishes inside the transaction before any ack below is posted.
        repo._db.replaceSchedules(repo, seSchedule)
    }
    if(seSchedule.isNotEmpty()) {
        // Skipped for an empty list. Each ack pairs scheduleUid with scheduleMasterChangeSeqNum
        // converted to Int.
        repo._httpClient.postEntityAck(seSchedule.map { EntityAck(it.scheduleUid, it.scheduleMasterChangeSeqNum.toInt()) },
                repo._endpoint, "${repo._dbPath}/ScheduleDao/_ackScheduleReceived", repo._repo)
    }
    seSchedule
}
