/*
 * Fetches one clazz with its school from a remote endpoint, writes both to the local database in
 * one transaction, then posts a receipt acknowledgement for each entity that arrived.
 * Acknowledgements are sent only after the transaction block returns.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.School
import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal suspend fun ClazzDao_Repo.loadHelper(endpointToTry: String, clazzUid: Long): ClazzWithSchool? {
        
    val _resultVal = io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().apply {
        // The url block below replaces this scheme, host and port with those parsed from
        // endpointToTry.
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = io.ktor.client.utils.EmptyContent
        url {
            takeFrom(endpointToTry)
            // Appends to the endpoint's own path, so an endpoint path "/api/" with _dbPath "db"
            // gives "/api/db/ClazzDao/getClazzWithSchool".
            encodedPath = "${encodedPath}${_dbPath}/ClazzDao/getClazzWithSchool"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzUid", clazzUid)
        
    }, _httpClient).execute { response ->
        // No content means the server has nothing to return
        if (response.status == HttpStatusCode.NoContent) {
            // On 204 the result is null; the transaction still runs with null entities, and no
            // acknowledgements are posted.
            null
        } else {
            response.receive<ClazzWithSchool>()
        }
    }
    val _result: ClazzWithSchool? = _resultVal
    // The nested school is split out so it can be stored and acknowledged separately from the
    // clazz.
    val seSchool: School? =  _result?.school
    val seClazz: ClazzWithSchool? =  _result
    
    val dbVal = _db
    dbVal.withTransaction {
      clazzDaoRepoDoorWithTransaction(dbVal, this@loadHelper, seSchool, seClazz)
    }
    
            if(seSchool != null) {
                // Each acknowledgement carries the entity uid and its master change sequence
                // number, narrowed with toInt().
                _httpClient.postEntityAck(listOf(seSchool).map { EntityAck(it.schoolUid, it.schoolMasterChangeSeqNum.toInt()) }, 
                        _endpoint,
                        _dbPath +"/ClazzDao/_ackSchoolReceived",
                        _repo
                )
            }
            if(seClazz != null) {
                _httpClient.postEntityAck(listOf(seClazz).map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) }, 
                        _endpoint,
                        _dbPath +"/ClazzDao/_ackClazzReceived",
                        _repo
                )
            }
    
    return _result
}
