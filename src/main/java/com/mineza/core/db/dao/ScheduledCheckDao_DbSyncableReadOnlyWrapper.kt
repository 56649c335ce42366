package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ScheduledCheck

/**
 * Read-only view of ScheduledCheckDao. Reads pass through, while the list insert and update and
 * single-entity insert, update and delete throw IllegalStateException.
 */
class ScheduledCheckDao_DbSyncableReadOnlyWrapper(private val _dao: ScheduledCheckDao) : ScheduledCheckDao(){


    override fun findByUid(uid: Long): ScheduledCheck? {

        return _dao.findByUid(uid)
    }

    override fun findPendingLogsWithoutScheduledCheck(checkType: Int, fromDate: Long): List<ClazzLog> {

        return _dao.findPendingLogsWithoutScheduledCheck(checkType, fromDate)
    }

    override fun deleteCheck(scheduledCheck: ScheduledCheck) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: ScheduledCheck) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override suspend fun insertAsync(entity: ScheduledCheck): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: ScheduledCheck): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The list writes throw too, so no call changes rows through this wrapper.
     */
    override fun updateList(entityList: List<ScheduledCheck>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insertList(entityList: List<ScheduledCheck>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
