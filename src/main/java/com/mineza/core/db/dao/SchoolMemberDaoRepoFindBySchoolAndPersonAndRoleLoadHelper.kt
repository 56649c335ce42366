/*
 * Fetches the school members for one school, person and role from a remote endpoint, stores them,
 * and acknowledges receipt. The result is written through the sync helper inside a database
 * transaction. Only when the list is non-empty are the acknowledgements posted.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SchoolMember

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal suspend fun SchoolMemberDao_Repo.loadHelper(endpointToTry: String, schoolUid: Long,
        personUid: Long, role: Int): List<SchoolMember> {
    val _httpResult = _httpClient.get<List<SchoolMember>> {
        url {
            takeFrom(endpointToTry)
            // Appends the database path and DAO route to any path already taken from
            // endpointToTry.
            encodedPath = "${encodedPath}${_dbPath}/SchoolMemberDao/findBySchoolAndPersonAndRole"
        }
        dbVersionHeader(_db)
        //add the client ID header
        header("x-nid", _clientId)
        parameter("schoolUid", schoolUid)
        parameter("personUid", personUid)
        parameter("role", role)
    }
    val _result = _httpResult
    _db.withTransaction {
        _syncHelper._replaceSchoolMember(_result)
    }
    if(_result.isNotEmpty()) {
        // Acks go to _endpoint, not endpointToTry; each change sequence number is narrowed with
        // toInt.
        _httpClient.postEntityAck(_result.map { EntityAck(it.schoolMemberUid, it.schoolMemberMasterChangeSeqNum.toInt()) },
                _endpoint, "${_dbPath}/SchoolMemberDao/_ackSchoolMemberReceived", _repo)
    }

    return _result
}
