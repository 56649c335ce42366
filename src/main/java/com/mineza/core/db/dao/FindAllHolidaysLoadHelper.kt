/*
 * Pulls holiday calendars with entry counts from a remote endpoint, writes them locally in one
 * transaction, then posts one acknowledgement per calendar. The acks are sent only after the
 * write, so only stored rows are acknowledged.
 */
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
    val httpResult = _httpClient.get<List<HolidayCalendarWithNumEntries>> {
        url {
            takeFrom(endpointToTry)
            // Appends the DAO route to any path already in endpointToTry rather than replacing it.
            encodedPath = "${encodedPath}${_dbPath}/HolidayCalendarDao/findAllHolidaysWithEntriesCount"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("limit", limit)
    }
    _db.withTransaction {
        _syncHelper._replaceHolidayCalendar(httpResult)
    }
    // An empty result skips the ack request entirely; each change sequence number is narrowed to
    // Int for its ack.
    if(httpResult.isNotEmpty()) {
        _httpClient.postEntityAck(httpResult.map {
            EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt())
        }, _endpoint, "${_dbPath}/HolidayCalendarDao/_ackHolidayCalendarReceived", _repo)
    }
    return httpResult
}
