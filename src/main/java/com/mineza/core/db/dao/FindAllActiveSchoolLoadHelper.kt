/*
 * Fetches active schools with member counts and locations from a given endpoint, stores them
 * locally, then acknowledges them. invoke sends a GET with the filter values as query parameters,
 * replaces the rows inside a transaction, and posts acks only after that write returns.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class FindAllActiveSchoolLoadHelper(
    private val daoRepo: SchoolDao_Repo,
    private val searchBit: String,
    private val personUid: Long,
    private val permission: Long,
    private val sortOrder: Int,
    private val limit: Int,
)  {
    suspend operator fun invoke(endpointToTry: String): List<SchoolWithMemberCountAndLocation> {
            val _result = daoRepo._httpClient.get<List<com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation>> {
                url {
                    takeFrom(endpointToTry)
                    // Appends the DAO route to the endpoint's existing path instead of replacing
                    // it, so any base prefix on the endpoint is kept.
                    encodedPath = "${encodedPath}${daoRepo._dbPath}/SchoolDao/findAllActiveSchoolWithMemberCountAndLocationName"
                }
                dbVersionHeader(daoRepo._db)
                header("x-nid", daoRepo._clientId)
                parameter("searchBit", searchBit)
                parameter("personUid", personUid)
                parameter("permission", permission)
                parameter("sortOrder", sortOrder)
                parameter("limit", limit)
            }
            // The replace runs in one Room transaction, so an exception rolls back the whole
            // batch.
            daoRepo._db.withTransaction {
                daoRepo._syncHelper._replaceSchool(_result)
            } 
            // An empty response sends no ack request.
            if(_result.isNotEmpty()) {
                // Acknowledge receipt of the entities to the server
                val _entityAckList = _result.map {  
                    // Each ack pairs the school uid with its change sequence number, narrowed to
                    // Int.
                    EntityAck(it.schoolUid, it.schoolMasterChangeSeqNum.toInt(), )
                }
                daoRepo._httpClient.postEntityAck(_entityAckList, daoRepo._endpoint, "${daoRepo._dbPath}/SchoolDao/_ackSchoolReceived", daoRepo._repo)
            } 
            return _result
        }
}
