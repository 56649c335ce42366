/*
 * Fetches the classes matching filterUid, each with its effective holiday calendar and school,
 * from the given endpoint, and saves them locally. The response is split into calendars, schools
 * and classes, which are replaced in one Room transaction. Receipt of each non-empty group is then
 * acknowledged, and the fetched list is returned unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class ClazzDaoRepoEffectiveHolidayCalendarLoadHelper(
                    private val repo: ClazzDao_Repo,
                    private val filterUid: Long,
                ) {
    @Suppress("BlockingMethodInNonBlockingContext", "USELESS_ELVIS", "UNUSED_ANONYMOUS_PARAMETER",
        "USELESS_CAST", "RedundantExplicitType")
    suspend fun load(endpointToTry: String): List<ClazzWithHolidayCalendarAndSchool> {
        val _resultConverted: List<ClazzWithHolidayCalendarAndSchool> = repo._httpClient.get<List<ClazzWithHolidayCalendarAndSchool>> {
            url {
    					        takeFrom(endpointToTry)
    					        // The DAO route is appended to any path that endpointToTry already
    					        // carries, so that base path is kept.
    					        encodedPath += repo._dbPath + "/ClazzDao/findClazzesWithEffectiveHolidayCalendarAndFilter"
    					        
}
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("filterUid", filterUid)
        }
        
        // A nested calendar or school may be null, and mapNotNull drops it: three classes, one
        // without a school, yield two school rows.
        val _se_holidayCalendar = _resultConverted.mapNotNull{it.holidayCalendar}
        val _se_school = _resultConverted.mapNotNull{it.school}
        val _se_clazz = _resultConverted
        // Writing all three groups in one transaction means a failure writes none of them, and no
        // acknowledgement is sent.
        repo._db.withTransaction ({
            repo._syncHelper._replaceHolidayCalendar(_se_holidayCalendar)
            repo._syncHelper._replaceSchool(_se_school)
            repo._syncHelper._replaceClazz(_se_clazz)
        })
        
        
        // Each acknowledgement pairs an entity uid with its master change sequence number and is
        // posted to repo._endpoint, not endpointToTry.
        if(_se_holidayCalendar.isNotEmpty()){
            val _entityAckList = _se_holidayCalendar.map{EntityAck(it.umCalendarUid,it.umCalendarMasterChangeSeqNum.toInt())}
            repo._httpClient.postEntityAck(_entityAckList, repo._endpoint, repo._dbPath + "/ClazzDao/_ackHolidayCalendarReceived", repo._repo)
        }
        if(_se_school.isNotEmpty()){
            val _entityAckList = _se_school.map{EntityAck(it.schoolUid,it.schoolMasterChangeSeqNum.toInt())}
            repo._httpClient.postEntityAck(_entityAckList, repo._endpoint, repo._dbPath + "/ClazzDao/_ackSchoolReceived", repo._repo)
        }
        if(_se_clazz.isNotEmpty()){
            val _entityAckList = _se_clazz.map{EntityAck(it.clazzUid,it.clazzMasterChangeSeqNum.toInt())}
            repo._httpClient.postEntityAck(_entityAckList, repo._endpoint, repo._dbPath + "/ClazzDao/_ackClazzReceived", repo._repo)
        }
        
        
        return _resultConverted
        }
     }
