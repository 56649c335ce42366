package com.mineza.core.db.dao

import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole

/**
 * Server-side mirror of the EntityRoleDao queries that EntityRoleDao_UriResponder answers. Each
 * takes the query's parameters plus the asking client's id (x-nid); a paged query takes offset and
 * limit instead of returning a DataSource.Factory.
 */
interface EntityRoleDao_KtorHelper {

    suspend fun findByEntitiyAndPersonGroupAndRole(tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long, clientId: Int): List<@JvmWildcard EntityRole>

    fun filterByPersonWithExtra(personGroupUid: Long, offset: Int, limit: Int, clientId: Int): List<EntityRoleWithNameAndRole>

    suspend fun filterByPersonWithExtraAsList(personGroupUid: Long, clientId: Int): List<@JvmSuppressWildcards EntityRoleWithNameAndRole>

    suspend fun findByUidAsync(uid: Long, clientId: Int): EntityRole?

    fun findByUidLive(uid: Long, clientId: Int): EntityRole?

}
