package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Role

/**
 * Server-side mirror of the RoleDao queries that RoleDao_UriResponder answers. Each takes the
 * query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface RoleDao_KtorHelper {

    suspend fun findByName(roleName: String?, clientId: Int): Role?

    fun findByNameSync(roleName: String?, clientId: Int): Role?

    fun findAllActiveRoles(offset: Int, limit: Int, clientId: Int): List<Role>

    fun findAllActiveRolesSorted(sortOrder: Int, searchText: String?, offset: Int, limit: Int, clientId: Int): List<Role>

    fun findAllActiveRolesLive(clientId: Int): List<Role>

    suspend fun findByUidAsync(uid: Long, clientId: Int): Role?

    suspend fun findByUidListAsync(uid: Long, clientId: Int): List<@JvmWildcard Role>

    suspend fun findByPermissionAndNameAsync(permission: Long, name: String?, clientId: Int): List<@JvmWildcard Role>

    fun findByUidLive(uid: Long, clientId: Int): Role?

}
