package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

suspend fun HolidayCalendarDao_Repo.findAllHolidaysLoadHelper(endpointToTry: String, limit: Int): List<HolidayCalendarWithNumEntries> {
    val httpResult = httpClient.get<List<HolidayCalendarWithNumEntries>> {
        url {
            takeFrom(endpointToTry)
            // Appends to the endpoint's existing path, so any base path given in endpointToTry is
            // kept rather than replaced.
            encodedPath = "${encodedPath}${dbPath}/HolidayCalendarDao/findAllHolidaysWithEntriesCount"
        }
        dbVersionHeader(db)
        header("x-nid", clientId)
        parameter("limit", limit)
    }
    // All rows are replaced inside one transaction, so a failure part way leaves none of this
    // batch written.
    db.withTransaction {
        syncHelper._replaceHolidayCalendar(httpResult)
    }
    // An empty result sends no acknowledgement request.
    if(httpResult.isNotEmpty()) {
        httpClient.postEntityAck(httpResult.map {
            EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt())
        }, endpoint, "${dbPath}/HolidayCalendarDao/_ackHolidayCalendarReceived", repo)
    }
    return httpResult
}
