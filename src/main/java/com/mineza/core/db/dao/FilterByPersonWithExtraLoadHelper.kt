/*
 * Fetches entity roles with their attached roles for one person group, writes both kinds locally
 * in one transaction, then posts receipt acknowledgements for each kind. Every call uses the group
 * uid and limit fixed at construction, and returns the fetched list unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Loads EntityRoleWithNameAndRole entries for a person group from the given endpoint, stores the
 * received roles and entity roles locally, then acknowledges them to the server.
 */
class FilterByPersonWithExtraLoadHelper(
    private val _dao: EntityRoleDao_Repo,
    private val personGroupUid: Long,
    private val limit: Int,
) {
    suspend operator fun invoke(_endpoint: String): List<EntityRoleWithNameAndRole> {
        val _httpResult = _dao._httpClient.get<List<EntityRoleWithNameAndRole> > () {
            url {
                takeFrom(_endpoint)
                // The dao's database path and a fixed route are appended to any path the endpoint
                // already carries.
                encodedPath += "${_dao._dbPath}/EntityRoleDao/filterByPersonWithExtra"
            }
            dbVersionHeader(_dao._db)
            header("x-nid", _dao._clientId)
            parameter("personGroupUid", personGroupUid)
            parameter("limit", limit)
        }
        // Rows without an attached role are dropped, so three results with one null role give two
        // roles to store.
        val _seRole = _httpResult.mapNotNull { it.entityRoleRole }
        val _seEntityRole = _httpResult
        // Both replacements share one transaction, and acknowledgements are sent only after it
        // returns.
        _dao._db.withTransaction {
            _dao._syncHelper._replaceRole(_seRole)
            _dao._syncHelper._replaceEntityRole(_seEntityRole)
        }
        // An empty list sends no acknowledgement request.
        if(_seRole.isNotEmpty()) {
            _dao._httpClient.postEntityAck(_seRole.map { EntityAck(it.roleUid, it.roleMasterCsn.toInt()) },
                    _dao._endpoint, "${_dao._dbPath}/EntityRoleDao/_ackRoleReceived", _dao._repo)
        }
        if(_seEntityRole.isNotEmpty()) {
            _dao._httpClient.postEntityAck(_seEntityRole.map { EntityAck(it.erUid, it.erMasterCsn.toInt()) },
                    _dao._endpoint, "${_dao._dbPath}/EntityRoleDao/_ackEntityRoleReceived", _dao._repo)
        }
        return _httpResult
    }
}
