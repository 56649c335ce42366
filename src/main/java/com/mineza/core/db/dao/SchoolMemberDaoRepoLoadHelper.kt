/*
 * Fetches active school members with their persons for one school and role from a remote endpoint
 * and stores them locally. The response is split into a person list and a member list, and both
 * are written in one Room transaction. After that write, one acknowledgement post is sent for each
 * list that is not empty. The caller gets the unfiltered response.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.SchoolMemberWithPerson

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Helper function for repository findAllActiveMembersBySchoolAndRoleUid. Does http query and then inserts
 * entities into the repository database, then acknowledges the received entities to the endpoint
 *
 * @param endpointToTry
 * @param schoolUid
 * @param role
 * @param sortOrder
 * @param searchQuery
 * @param accountPersonUid
 * @param limit

 * @return the list received from the http query
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun SchoolMemberDao_Repo.loadHelper(
    endpointToTry: String,
    schoolUid: Long,
    role: Int,
    sortOrder: Int,
    searchQuery: String,
    accountPersonUid: Long,
    limit: Int,
    ): List<com.mineza.lib.db.entities.SchoolMemberWithPerson> {

    val _httpResult = _httpClient.get<List<com.mineza.lib.db.entities.SchoolMemberWithPerson> > {
        url {
            takeFrom(endpointToTry)
            // The DAO path is appended to any path the endpoint already has, so an endpoint's base
            // path stays as a prefix.
            encodedPath = encodedPath + "${_dbPath}/SchoolMemberDao/findAllActiveMembersBySchoolAndRoleUid"
        }
        
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("schoolUid", schoolUid)
        parameter("role", role)
        parameter("sortOrder", sortOrder)
        parameter("searchQuery", searchQuery)
        parameter("accountPersonUid", accountPersonUid)
        parameter("limit", limit)
    } as List<com.mineza.lib.db.entities.SchoolMemberWithPerson> 

     // Members with no person are dropped here, so three members, one of them with a null person,
     // give two persons to store and acknowledge.
     val _sePerson: List<Person> = _httpResult.mapNotNull { it.person }
val _seSchoolMember: List<SchoolMemberWithPerson> = _httpResult 

    
    // Both replaces run in one transaction, so persons and members from this response are
    // committed together.
    _db.withTransaction {
        _syncHelper._replacePerson(_sePerson)
        _syncHelper._replaceSchoolMember(_seSchoolMember)
    }
    // Acknowledgements are sent only after the transaction finishes, and an empty list sends no
    // request.
    if(_sePerson.isNotEmpty()) {
        _httpClient.postEntityAck(
            body = _sePerson.map{ EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }, 
            endpoint = _endpoint, 
            path = "${_dbPath}/SchoolMemberDao/_ackPersonReceived",
            repository = _repo,
        )
    }
     if(_seSchoolMember.isNotEmpty()) {
        _httpClient.postEntityAck(
            body = _seSchoolMember.map{ EntityAck(it.schoolMemberUid, it.schoolMemberMasterChangeSeqNum.toInt()) }, 
            endpoint = _endpoint, 
            path = "${_dbPath}/SchoolMemberDao/_ackSchoolMemberReceived",
            repository = _repo,
        )
    }
    
    
    // The full response is returned, including members whose person was null.
    return _httpResult 

    
    
}
