/*
 * Wraps an EntityRoleDao so that each overridden query method forwards its arguments unchanged to
 * the wrapped DAO and returns its result, while each overridden insert or update method throws
 * IllegalStateException. The wrapper keeps no state of its own beyond the delegate reference.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole

/**
 * Because it subclasses EntityRoleDao, the wrapper can be passed anywhere that type is expected,
 * and the calls it forwards reach _dao.
 */
class EntityRoleDao_DbSyncableReadOnlyWrapper(private val _dao: EntityRoleDao): EntityRoleDao() {
    /**
     * Throws before using uid or active, so no change is attempted for any row.
     */
    override suspend fun updateEntityRoleActive(uid: Long, active: Boolean)  {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Permission checks are answered entirely by the delegate; this method adds no caching or
     * filtering.
     */
    override suspend fun userHasTableLevelPermission(accountPersonUid: Long, permission: Long): Boolean {
        return _dao.userHasTableLevelPermission(accountPersonUid,permission)
    }

    override suspend fun userHasAnySinglePermission(accountPersonUid: Long, permission: Long): Boolean  {
        return _dao.userHasAnySinglePermission(accountPersonUid,permission)
    }

    override suspend fun findByEntitiyAndPersonGroupAndRole(tableId: Int, entityUid: Long, groupUid: Long, roleUid: Long): List<EntityRole>  {
        return _dao.findByEntitiyAndPersonGroupAndRole(tableId,entityUid,groupUid,roleUid)
    }

    /**
     * The paging factory is returned as-is, so page loading and invalidation come from the
     * delegate's data source.
     */
    override fun filterByPersonWithExtra(personGroupUid: Long) : DataSource.Factory<Int, EntityRoleWithNameAndRole> {
        return _dao.filterByPersonWithExtra(personGroupUid)
    }


    override suspend fun filterByPersonWithExtraAsList(personGroupUid: Long): List<EntityRoleWithNameAndRole>  {
        return _dao.filterByPersonWithExtraAsList(personGroupUid)
    }

    /**
     * A missing uid yields whatever the delegate returns, which the signature allows to be null.
     */
    override suspend fun findByUidAsync(uid: Long): EntityRole?  {
        return _dao.findByUidAsync(uid)
    }

    /**
     * Observers of this LiveData receive the delegate's updates directly, since no new LiveData is
     * created here.
     */
    override fun findByUidLive(uid: Long): LiveData<EntityRole?> {
        return _dao.findByUidLive(uid)
    }

    /**
     * Declares an Int result but always throws, so callers never get a row count from this
     * wrapper.
     */
    override suspend fun updateAsync(entity: EntityRole):Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertOrReplace(entity: EntityRole)  {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: EntityRole): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: EntityRole): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Batch list inserts and updates, sync and async, throw IllegalStateException like
     * single-row writes.
     */
    override fun insertList(entityList: List<EntityRole>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<EntityRole>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override  fun update(entity: EntityRole)  {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertListAsync(entityList: List<EntityRole>)  {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateListAsync(entityList: List<EntityRole>)  {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
