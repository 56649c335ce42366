/*
 * Wraps a RoleDao so that Role data can be read but not written through it. Each query method
 * passes its arguments to the wrapped _dao and returns that DAO's paging factory, LiveData or
 * suspend result unchanged. Each overridden write method throws IllegalStateException without
 * calling _dao. The only state held is the wrapped instance, and the methods have no required call
 * order.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.mineza.lib.db.entities.Role

/**
 * It extends RoleDao and also holds one, so it can be passed anywhere a RoleDao is expected while
 * the wrapped instance runs all the real queries.
 */
class RoleDao_DbSyncableReadOnlyWrapper(private val _dao: RoleDao): RoleDao() {

    override suspend fun findByName(roleName: String): Role? {
        return _dao.findByName(roleName)
    }

    /**
     * This throws before any database access, so a coroutine that calls it fails at once.
     */
    override suspend fun insertOrReplace(entity: Role) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun findByNameSync(roleName: String): Role? {
        return _dao.findByNameSync(roleName)
    }

    override fun findAllActiveRoles(): DataSource.Factory<Int, Role> {
        return _dao.findAllActiveRoles()
    }

    /**
     * The sortOrder and searchText values pass through untouched, and the wrapped DAO decides what
     * they mean.
     */
    override fun findAllActiveRolesSorted(sortOrder: Int, searchText: String): DataSource.Factory<Int, Role> {
        return _dao.findAllActiveRolesSorted(sortOrder, searchText)
    }

    override fun findAllActiveRolesLive(): LiveData<List<Role>> {
        return _dao.findAllActiveRolesLive()
    }

    /**
     * Marking a role inactive counts as a write, so both this method and its async form throw.
     */
    override fun inactiveRole(uid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun inactiveRoleAsync(uid: Long): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun findByUidAsync(uid: Long): Role? {
        return _dao.findByUidAsync(uid)
    }

    override suspend fun findByUidListAsync(uid: Long): List<Role>? {
        return _dao.findByUidListAsync(uid)
    }

    override suspend fun findByPermissionAndNameAsync(permission: Long, name: String): List<Role>? {
        return _dao.findByPermissionAndNameAsync(permission, name)
    }

    override fun findByUidLive(uid: Long): LiveData<Role?> {
        return _dao.findByUidLive(uid)
    }

    /**
     * This throws instead of returning the Int row count, so callers never get an affected-row
     * count of zero from this wrapper.
     */
    override suspend fun updateAsync(entitiy: Role): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Both insert forms throw instead of returning a Long row id.
     */
    override fun insert(entity: Role): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: Role): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insertList(entityList: List<Role>) {
        // List inserts and updates throw like the single-entity writes in this class, so
        // callers cannot write Role rows in bulk through this wrapper.
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<Role>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: Role) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


}
