/*
 * Fetches the people enrolled in one class under one role from a remote endpoint, stores them
 * locally, then acknowledges them to the server. `load` sends a GET request with the constructor
 * values as query parameters. It writes the returned list through the repository's sync helper
 * inside one Room transaction, and posts acknowledgements only after that write finishes.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class ClazzEnrolmentRoleLoadHelper(
    private val repo: ClazzEnrolmentDao_Repo,
    private val clazzUid: Long,
    private val roleId: Int,
    private val sortOrder: Int,
    private val searchText: String?,
    private val filter: Int,
    private val accountPersonUid: Long,
    private val currentTime: Long,
    private val limit: Int,
) {
    suspend fun load(endpointToTry: String): List<PersonWithClazzEnrolmentDetails> {
        val _path = "ClazzEnrolmentDao/findByClazzUidAndRole"
        val _httpResp = repo._httpClient.get<List<PersonWithClazzEnrolmentDetails>> {
            url {
                takeFrom(endpointToTry)
                // The database path and the fixed DAO path are appended to whatever path the
                // endpoint URL already carries, not put in its place.
                encodedPath = "${encodedPath}${repo._dbPath}/$_path"
            }

            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("clazzUid", clazzUid)
            parameter("roleId", roleId)
            parameter("sortOrder", sortOrder)
            // `searchText` is sent only when it is non-null, while every other parameter is always
            // sent.
            searchText?.also { parameter("searchText", searchText) }
            parameter("filter", filter)
            parameter("accountPersonUid", accountPersonUid)
            parameter("currentTime", currentTime)
            parameter("limit", limit)
        }
        // If the local write throws, `load` exits before any acknowledgement is posted, so the
        // server is never told about rows that were not stored.
        repo._db.withTransaction {
            repo._syncHelper._replacePerson(_httpResp)
        }

        // Acknowledge the received entities to the server
        if(_httpResp.isNotEmpty()) {
            repo._httpClient.postEntityAck(
                entityAcks = _httpResp.map {
                    // Each acknowledgement pairs the person's uid with its change sequence number,
                    // converted with `toInt`.
                    EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt())
                },
                endpoint =  repo._endpoint,
                path = "${repo._dbPath}/ClazzEnrolmentDao/_ackPersonReceived",
                repo = repo._repo
            )
        }
        // The caller gets the list exactly as received, including an empty one.
        return _httpResp
    }
}
