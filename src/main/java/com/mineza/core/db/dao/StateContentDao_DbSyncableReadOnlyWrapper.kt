/*
 * Exposes a StateContentDao whose two lookups go straight to the DAO given at construction, while
 * each write method it overrides throws IllegalStateException before any database call. Callers
 * get the same query results as from the wrapped DAO, so this object can stand in where reads are
 * needed but changes to this syncable table must be refused.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateContentEntity

class StateContentDao_DbSyncableReadOnlyWrapper
/**
* Read-only wrapper: queries go to the wrapped DAO, all
* modifying methods throw IllegalStateException.
*/(private val _dao: StateContentDao) : StateContentDao() {

    // Rows are not filtered here; the active-only rule comes entirely from the wrapped DAO's
    // query.
    override fun findAllStateContentWithStateUid(id: Long): List<StateContentEntity> {
        return _dao.findAllStateContentWithStateUid(id)
    }

    override fun findStateContentByKeyAndStateUid(key: String, stateUid: Long): StateContentEntity? {
        return _dao.findStateContentByKeyAndStateUid(key, stateUid)
    }

    // Throws for true and false alike, so rows cannot be reactivated through this object either.
    override fun setInActiveStateContentByKeyAndUid(isActive: Boolean, stateUid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: StateContentEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: StateContentEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    // Bulk insert and update throw like the single-row writes.
    override fun insertList(entityList: List<StateContentEntity>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<StateContentEntity>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: StateContentEntity) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
