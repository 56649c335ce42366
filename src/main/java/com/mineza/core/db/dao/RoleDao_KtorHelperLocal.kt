/*
 * Local-side base for serving Role queries. Subclasses supply every body, and each method takes
 * the asking client's id last, as RoleDao_KtorHelper requires.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Role

/**
 * Redeclares every RoleDao_KtorHelper query as abstract. RoleDao_KtorHelperLocal_Impl runs them
 * with the change filter on the local change sequence number.
 */
abstract class RoleDao_KtorHelperLocal : RoleDao_KtorHelper {

    abstract override suspend fun findByName(roleName: String?, clientId: Int): Role?

    abstract override fun findByNameSync(roleName: String?, clientId: Int): Role?

    abstract override fun findAllActiveRoles(offset: Int, limit: Int, clientId: Int): List<Role>

    abstract override fun findAllActiveRolesSorted(sortOrder: Int, searchText: String?, offset: Int, limit: Int, clientId: Int): List<Role>

    /**
     * A one-off list stands in for the LiveData that RoleDao.findAllActiveRolesLive returns.
     */
    abstract override fun findAllActiveRolesLive(clientId: Int): List<Role>

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): Role?

    abstract override suspend fun findByUidListAsync(uid: Long, clientId: Int): List<@JvmWildcard Role>

    abstract override suspend fun findByPermissionAndNameAsync(permission: Long, name: String?, clientId: Int): List<@JvmWildcard Role>

    /**
     * Returns the Role itself where RoleDao.findByUidLive returns LiveData, or null when no row
     * comes back.
     */
    abstract override fun findByUidLive(uid: Long, clientId: Int): Role?

}
