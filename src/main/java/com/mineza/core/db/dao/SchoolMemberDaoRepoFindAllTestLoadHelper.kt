/*
 * Loads school members with their persons from the given endpoint, writes both persons and members
 * into the local database within a single transaction, then posts acknowledgements for the
 * received entities back to the repository endpoint.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal suspend fun SchoolMemberDao_Repo.findAllTestLoadHelper(endpointToTry: String, schoolUid: Long, role: Int, searchQuery: String?): List<com.mineza.lib.db.entities.SchoolMemberWithPerson> {
        val _httpClient =  _httpClient
        val _result = _httpClient.get<List<com.mineza.lib.db.entities.SchoolMemberWithPerson>> {

            url {
                takeFrom(endpointToTry)
                // Appends the DAO route to whatever path endpointToTry already carries, so a base
                // URL with a path prefix keeps that prefix.
                encodedPath = "$encodedPath$_dbPath/SchoolMemberDao/findAllTest"
            }

            dbVersionHeader(_db)
header("x-nid", _clientId)
parameter("schoolUid", schoolUid)
parameter("role", role)
parameter("searchQuery", searchQuery)

        }

                // Members whose person is null are dropped here, so the person list can be shorter
                // than the result.
                val _sePerson = _result.mapNotNull { it.person }
        val _seSchoolMember = _result
        _db.withTransaction {
            _syncHelper._replacePerson(_sePerson)
            _syncHelper._replaceSchoolMember(_seSchoolMember)
        }

                // Acks go to _endpoint, not endpointToTry; an empty list sends no request.
                if(_sePerson.isNotEmpty()) {
            _httpClient.postEntityAck(_sePerson.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/SchoolMemberDao/_ackPersonReceived", _repo)
        }

                if(_seSchoolMember.isNotEmpty()) {
            _httpClient.postEntityAck(_seSchoolMember.map { EntityAck(it.schoolMemberUid, it.schoolMemberMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/SchoolMemberDao/_ackSchoolMemberReceived", _repo)
        }


        return _result

    }
