package com.mineza.core.db.dao

import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole

/**
 * Redeclares every EntityRoleDao_KtorHelper query as abstract. EntityRoleDao_KtorHelperMaster_Impl
 * runs them with the change filter on the master change sequence number.
 */
abstract class EntityRoleDao_KtorHelperMaster : EntityRoleDao_KtorHelper {

    abstract override suspend fun findByEntitiyAndPersonGroupAndRole(tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long, clientId: Int): List<@JvmWildcard EntityRole>

    abstract override fun filterByPersonWithExtra(personGroupUid: Long, offset: Int, limit: Int, clientId: Int): List<EntityRoleWithNameAndRole>

    abstract override suspend fun filterByPersonWithExtraAsList(personGroupUid: Long, clientId: Int): List<@JvmSuppressWildcards EntityRoleWithNameAndRole>

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): EntityRole?

    abstract override fun findByUidLive(uid: Long, clientId: Int): EntityRole?

}
