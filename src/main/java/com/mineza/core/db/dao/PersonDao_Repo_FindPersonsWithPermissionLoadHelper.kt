/*
 * Fetches people with display details from one server endpoint, stores them locally and
 * acknowledges them. The GET sends the database version header, the client id header and each
 * filter value as a query parameter. The returned list is written through the sync helper inside a
 * Room transaction. When the list is not empty, each row's uid and change sequence number are then
 * posted to the acknowledgement route. The fetched list is returned as received.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class PersonDao_Repo_FindPersonsWithPermissionLoadHelper internal constructor(private val timestamp: Long, private val excludeClazz: Long, private val excludeSchool: Long, private val excludeSelected: List<Long>, private val accountPersonUid: Long, private val sortOrder: Int, private val searchText: String?, private val limit: Int, private val repo: PersonDao_Repo) : suspend (String)-> List<PersonWithDisplayDetails>  {
    override suspend fun invoke(endpointToTry: String): List<PersonWithDisplayDetails> {
        val _path = "/PersonDao/findPersonsWithPermission"
         return  repo._httpClient.get<List<PersonWithDisplayDetails>> {
            url {
                takeFrom(endpointToTry)
                encodedPath += "${repo._dbPath}$_path"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("timestamp", timestamp)
            
            parameter("excludeClazz", excludeClazz)
            
            parameter("excludeSchool", excludeSchool)
            
            // Each excluded uid becomes its own repeated parameter, and an empty list adds none;
            // [3, 7] gives excludeSelected=3&excludeSelected=7.
            excludeSelected.forEach {
                parameter("excludeSelected", it.toString())
                
            }
            parameter("accountPersonUid", accountPersonUid)
            
            parameter("sortOrder", sortOrder)
            
            // A null searchText leaves the parameter out entirely.
            searchText?.also { parameter("searchText", it) }
            
            parameter("limit", limit)
            
        }.also {
            // This also block runs before the acknowledgement block, so rows are stored before the
            // server is told they arrived.
            repo._db.withTransaction {
                repo._syncHelper._replacePerson(it)
            }
        }.also { result ->
            // Acknowledge the received entities to the server
            if(result.isNotEmpty()) {
                repo._httpClient.postEntityAck(result.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) }, endpoint = repo._endpoint, path = "${repo._dbPath}/PersonDao/_ackPersonReceived", repo._repo)
            }
        }
    } 
}
