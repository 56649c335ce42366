/*
 * Wraps a StateDao so the two lookups return exactly what the wrapped DAO returns, while inserts,
 * updates and both flag-setting calls throw IllegalStateException without touching the database.
 * The constructor-held DAO is the only state, so a caller holding this object can read states, but
 * any attempt to change or deactivate one fails at once.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateEntity

class StateDao_DbSyncableReadOnlyWrapper
/**
* Read-only wrapper: queries go to the wrapped DAO, modifying methods throw
* IllegalStateException.
*/(private val _dao: StateDao) : StateDao() {

    override fun findByStateId(id: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity? {
        return _dao.findByStateId(id, agentUid, activityId, registration)
    }

    // The since value is forwarded unchanged; the wrapper neither parses it nor checks it against
    // timestamp.
    override fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String, registration: String,since : String): List<StateEntity> {
        return _dao.findStateIdByAgentAndActivity(agentUid, activityId, registration,since)
    }

    // Throws whatever isActive is, so deactivating all states for an agent, activity and
    // registration is not possible through this object.
    override fun updateStateToInActive(agentUid: Long, activityId: String, registration: String, isActive: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun setStateInActive(stateId: String, agentUid: Long, activityId: String, registration: String, isActive: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: StateEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: StateEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    // Bulk insert and update are blocked here, like single-row writes and the two flag
    // updates.
    override fun insertList(entityList: List<StateEntity>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<StateEntity>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: StateEntity) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
