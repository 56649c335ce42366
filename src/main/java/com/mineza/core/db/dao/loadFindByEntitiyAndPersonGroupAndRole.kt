/*
 * Fetches entity roles matching a table, entity, group and role from a remote endpoint, replaces
 * them in the local database, then posts acknowledgements for the received rows to _endpoint.
 * Fetch, store and acknowledge run in that order, and the fetched list is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.EntityRole
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/** On Repo load function for: EntityRoleDao.findByEntitiyAndPersonGroupAndRole */
@Suppress("unused")
 suspend fun EntityRoleDao_Repo.loadFindByEntitiyAndPersonGroupAndRole(endpointToTry: String, 
    tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long): List<EntityRole> {
        val _httpResult = _httpClient.get<List<com.mineza.lib.db.entities.EntityRole>> {
            url {
                takeFrom(endpointToTry)
                // The DAO path is appended to any path endpointToTry already carries, so a base
                // path is kept.
                encodedPath = "${encodedPath}${_dbPath}/EntityRoleDao/findByEntitiyAndPersonGroupAndRole"
            }

            dbVersionHeader(_db)

            
            header("x-nid", _clientId)
            parameter("tableId", tableId)
parameter("entityUid", entityUid)
parameter("groupUid", groupUid)
parameter("roleUid", roleUid)

        }
            // withTransaction makes the whole list apply together or roll back on failure.
            _db.withTransaction {
                _syncHelper._replaceEntityRole(_httpResult)
            }

        // An empty result sends no acknowledgement request.
        if(_httpResult.isNotEmpty()){
            _httpClient.postEntityAck(_httpResult.map { 
                // Each ack pairs erUid with erMasterCsn converted to Int.
                EntityAck(it.erUid, it.erMasterCsn.toInt()) 
            }, _endpoint,
                "${_dbPath}/EntityRoleDao/_ackEntityRoleReceived", _repo)
        }

        return _httpResult
    
    }
