/*
 * Fetches one school and its holiday calendar by uid from a remote endpoint, saves the reply
 * locally and then acknowledges each received entity to the server. Each call builds a GET request
 * against the given endpoint, runs it, and maps a 204 reply to null. The reply is written in a
 * Room transaction before any acknowledgement is posted, so the server only hears about entities
 * already saved. The uid is fixed when the helper is built; the endpoint can change per call.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class SchoolDao_Repo_findByUidWithHolidayCalendarAsync_loadHelper1(
        val repo: SchoolDao_Repo,
        private val uid: Long
) {
  suspend operator fun invoke(endpointToTry: String): com.mineza.lib.db.entities.SchoolWithHolidayCalendar? = with(repo) {

    val statement = _httpClient.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)
            // Appended to any path the endpoint already has, so the endpoint's own path stays as a
            // prefix.
            encodedPath += "$_dbPath/SchoolDao/findByUidWithHolidayCalendarAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("uid", uid)
    }

    // No content from the server means there is no matching school
    val httpResult = statement.execute { response ->
        when(response.status){
            HttpStatusCode.NoContent -> {
                null
            }
            else -> {
                response.receive<SchoolWithHolidayCalendar?>()
            }
        }
    }

    // The school is the whole result and the calendar comes from it, so a 204 leaves both null.
    val _se_holidayCalendar = httpResult?.holidayCalendar
    val _se_school = httpResult

    // Store the received entities locally
    _db.withTransaction {
        SchoolDao_Repo_findByUidWithHolidayCalendarAsync_loadHelper1_invokeSuspend_doorWithTransaction1(_db,
            this@SchoolDao_Repo_findByUidWithHolidayCalendarAsync_loadHelper1, _se_holidayCalendar, _se_school)()
    }

    if(_se_holidayCalendar != null){

        val entityAckList = listOf(_se_holidayCalendar).map {
            // Each ack pairs the entity uid with its master change sequence number.
            EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt()) }
        _httpClient.postEntityAck(entityAckList, _endpoint,
                "$_dbPath/SchoolDao/_ackHolidayCalendarReceived", _repo)

    }
    if(_se_school != null){

        val entityAckList = listOf(_se_school).map {
            EntityAck(it.schoolUid, it.schoolMasterChangeSeqNum.toInt()) }
        // Acks go to the repository's _endpoint, not to the endpointToTry used for the fetch.
        _httpClient.postEntityAck(entityAckList, _endpoint,
                "$_dbPath/SchoolDao/_ackSchoolReceived", _repo)

    }

    // Returned after saving and acknowledging; null when the server reported no matching school.
    httpResult
  }
}
