/*
 * Fetches one ClazzWithDisplayDetails from a given endpoint and stores it, together with its
 * nested holiday calendar and school, in a single transaction. It then posts an acknowledgement
 * for each stored entity and returns the fetched value. All inputs come from the wrapping
 * ClazzDaoRepoGetClazzWithDisplayDetails1 instance.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWithDisplayDetails

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class ClazzDaoRepoGetClazzWithDisplayDetailsLoadHelper(val clazzDaoRepoGetClazzWithDisplayDetails1ClassArg : ClazzDaoRepoGetClazzWithDisplayDetails1) {
    suspend fun invoke(endpointToTry: String) : ClazzWithDisplayDetails?{
// The GET request carries clazzUid and currentTime as query parameters, plus the database version
// header and the client id in x-nid.
val _httpStmt = clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._httpClient.get<HttpStatement> {
url(ClazzDaoRepoEndpointUrl(this@ClazzDaoRepoGetClazzWithDisplayDetailsLoadHelper, endpointToTry))
                parameter("clazzUid", clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.clazzUid)
parameter("currentTime", clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.currentTime)
dbVersionHeader(clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._db)
header("x-nid", clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._clientId)
}

        // A 204 No Content response yields null; any other status is read as a
        // ClazzWithDisplayDetails body. When the result is null, nothing is stored or
        // acknowledged.
        val httpResult : ClazzWithDisplayDetails? = _httpStmt.execute { response ->
    if (response.status == HttpStatusCode.NoContent) null else response.receive<ClazzWithDisplayDetails>()
}
// The calendar and school come from the result's nested fields, and either may be null on its own,
// so each entity is skipped separately.
val seHolidayCalendar = (httpResult as? ClazzWithDisplayDetails)?.clazzHolidayCalendar
val seSchool = (httpResult as? ClazzWithDisplayDetails)?.clazzSchool
val seClazz = (httpResult as? ClazzWithDisplayDetails)
val db = clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._db as UmAppDatabase
// The replace calls share one transaction, so the calendar, school and clazz rows are written
// together.
db.withTransaction {
if(seHolidayCalendar != null) {
    db._syncDao()._replaceHolidayCalendar(listOf(seHolidayCalendar))
    }
if(seSchool != null) {
    db._syncDao()._replaceSchool(listOf(seSchool))
    }
if(seClazz != null) {
    db._syncDao()._replaceClazz(listOf(seClazz))
    } 
}
//Handle acknowledgements

if(seHolidayCalendar != null) {
    // Acknowledgements are sent only after the transaction ends, with one POST per entity. Each
    // pairs the uid with its master change sequence number converted by toInt.
    clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._httpClient.postEntityAck(listOf(seHolidayCalendar).map {EntityAck(it.umCalendarUid,it.umCalendarMasterChangeSeqNum.toInt())}, clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._endpoint,"${clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._dbPath}/ClazzDao/_ackHolidayCalendarReceived", clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._repo)
    }
    if(seSchool != null) {
    clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._httpClient.postEntityAck(listOf(seSchool).map {EntityAck(it.schoolUid,it.schoolMasterChangeSeqNum.toInt())}, clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._endpoint,"${clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._dbPath}/ClazzDao/_ackSchoolReceived", clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._repo)
    }
    if(seClazz != null) {
    clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._httpClient.postEntityAck(listOf(seClazz).map {EntityAck(it.clazzUid,it.clazzMasterChangeSeqNum.toInt())}, clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._endpoint,"${clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._dbPath}/ClazzDao/_ackClazzReceived", clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._repo)
    }
return httpResult
} 
        
        
}
