/*
 * Fetches one clazz, with its holiday calendar and school, from a remote endpoint, stores all
 * three locally, then acknowledges each one. load sends a GET with the database version header,
 * the client id header and the uid parameter. The calendar and school nested in the result are
 * split out, and each non-null entity is replaced inside one local transaction. Acknowledgements
 * are posted only after that transaction finishes, each with the entity's uid and its master
 * change sequence number, narrowed to Int.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class ClazzDao_RepoFindByUidWithHolidayCalendarLoadHelper(
    private val repo: ClazzDao_Repo,
    private val uid: Long) {
    suspend fun load(
        endpointToTry: String
    ): ClazzWithHolidayCalendarAndSchool? {
        
        val _httpResult = repo._httpClient.getOrNull<ClazzWithHolidayCalendarAndSchool>() {
            url {
                takeFrom(endpointToTry)
                // The method path is appended to any path the endpoint already has, after the
                // repo's database path.
                encodedPath = "${encodedPath}${repo._dbPath}/ClazzDao/findByUidWithHolidayCalendar"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("uid", uid)
        }
        // When the result is null, nothing is written, nothing is acknowledged, and load returns
        // null.
        val _seHolidayCalendar = _httpResult?.holidayCalendar
        val _seSchool = _httpResult?.school
        val _se = _httpResult
        
        // Store the received entities locally before acknowledging them
        repo._db.withTransaction {
            if(_seHolidayCalendar != null) {
                repo._syncHelper._replaceHolidayCalendar(listOf(_seHolidayCalendar))
            }
            if(_seSchool != null) {
                repo._syncHelper._replaceSchool(listOf(_seSchool))
            }
            if(_se != null) {
                repo._syncHelper._replaceClazz(listOf(_se))
            }
        }
        if(_seHolidayCalendar != null) {
            repo._httpClient.postEntityAck(listOf(_seHolidayCalendar).map { EntityAck(it.umCalendarUid, it.umCalendarMasterChangeSeqNum.toInt()) }, repo._endpoint, "${repo._dbPath}/ClazzDao/_ackHolidayCalendarReceived", repo._repo)
        }
        if(_seSchool != null) {
            repo._httpClient.postEntityAck(listOf(_seSchool).map { EntityAck(it.schoolUid, it.schoolMasterChangeSeqNum.toInt()) }, repo._endpoint, "${repo._dbPath}/ClazzDao/_ackSchoolReceived", repo._repo)
        }
        if(_se != null) {
            repo._httpClient.postEntityAck(listOf(_se).map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) }, repo._endpoint, "${repo._dbPath}/ClazzDao/_ackClazzReceived", repo._repo)
        }
        return _httpResult
    }
}
