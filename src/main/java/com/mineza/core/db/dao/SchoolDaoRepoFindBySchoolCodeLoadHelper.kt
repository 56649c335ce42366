/*
 * Fetches one School by code from a remote endpoint, saves any result locally inside a database
 * transaction, then acknowledges it to the server. A 204 No Content response becomes null, which
 * skips both the save and the acknowledgement. The fetched value, or null, is returned unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.School

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal suspend fun SchoolDao_Repo.findBySchoolCodeLoadHelper(endpointToTry: String, code: String): School? {
    val _httpResult= _httpClient.get<io.ktor.client.statement.HttpStatement>{
        url {
            takeFrom(endpointToTry)
            // Appends to the endpoint's own path, so any base path in endpointToTry is kept.
            encodedPath = encodedPath + _dbPath + "/SchoolDao/findBySchoolCode"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("code", code)
    }.execute<School?> {
        // No content from the server means there is no matching school
        if(it.status == HttpStatusCode.NoContent) {
            null
        }else {
            it.receive<School>()
        }
    }

    val _seSchool = _httpResult
    _db.withTransaction {
        
        if(_seSchool != null) {
                    _syncHelper._replaceSchool(listOf(_seSchool))
            
        }
    }
    if(_seSchool != null) {
            
                _httpClient.postEntityAck(listOf(_seSchool).map{
                    // Each acknowledgement pairs schoolUid with schoolMasterChangeSeqNum converted
                    // with toInt().
                    com.mineza.door.EntityAck(it.schoolUid, it.schoolMasterChangeSeqNum.toInt())
                }, _endpoint, _dbPath + "/SchoolDao/_ackSchoolReceived", _repo)
        
    }
    return _httpResult
    
}
