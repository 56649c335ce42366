package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateContentEntity

class StateContentDao_DbSyncableReadOnlyWrapper
/**
* Read-only wrapper: queries and list inserts/updates go to the wrapped DAO, other
* modifying methods throw IllegalStateException.
*/(private val _dao: StateContentDao) : StateContentDao() {

    override fun findAllStateContentWithStateUid(id: Long): List<StateContentEntity> {
        return _dao.findAllStateContentWithStateUid(id)
    }

    override fun findStateContentByKeyAndStateUid(key: String, stateUid: Long): StateContentEntity? {
        return _dao.findStateContentByKeyAndStateUid(key, stateUid)
    }

    // Only writes an active flag, but it still changes the table, so it throws like insert and
    // update.
    override fun setInActiveStateContentByKeyAndUid(isActive: Boolean, stateUid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: StateContentEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: StateContentEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    // Bulk insert and update pass straight through, unlike the single-row writes. A caller holding
    // this wrapper can still change rows this way.
    override fun insertList(entityList: List<StateContentEntity>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<StateContentEntity>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: StateContentEntity) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
