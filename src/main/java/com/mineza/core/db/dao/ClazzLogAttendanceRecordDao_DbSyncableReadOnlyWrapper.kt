/*
 * Wraps a ClazzLogAttendanceRecordDao so that reads pass through to it while every write throws.
 * findByUid and findByClazzLogUid delegate straight to _dao. Each insert, update and reschedule
 * override raises IllegalStateException without reaching the wrapped DAO, so a caller holding this
 * wrapper can read attendance records but cannot change them through it.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

/**
 * Extends the DAO type itself, so it can stand in wherever a ClazzLogAttendanceRecordDao is
 * expected.
 */
class ClazzLogAttendanceRecordDao_DbSyncableReadOnlyWrapper(private val _dao:ClazzLogAttendanceRecordDao):ClazzLogAttendanceRecordDao() {
    /**
     * Throws for any pair of uids, so no log uid is ever rewritten through this wrapper.
     */
    override fun updateRescheduledClazzLogUids(oldClazzLogUid: Long,
            newClazzLogUid: Long): Unit = throw IllegalStateException("Cannot use DB to modify syncable entity")

    override suspend fun insertListAsync(entities: List<ClazzLogAttendanceRecord>): Array<Long> = throw IllegalStateException("Cannot use DB to modify syncable entity")

    override fun findByUid(uid: Long): ClazzLogAttendanceRecord? = _dao.findByUid(uid)

    override fun insert(entity: ClazzLogAttendanceRecord): Long = throw IllegalStateException("Cannot use DB to modify syncable entity")

    override suspend fun insertAsync(entity: ClazzLogAttendanceRecord): Long = throw IllegalStateException("Cannot use DB to modify syncable entity")

    override suspend fun updateListAsync(entities: List<ClazzLogAttendanceRecord>): Unit = throw IllegalStateException("Cannot use DB to modify syncable entity")

    override fun insertList(entityList: List<ClazzLogAttendanceRecord>): Unit = throw IllegalStateException("Cannot use DB to modify syncable entity")

    override fun update(entity: ClazzLogAttendanceRecord): Unit = throw IllegalStateException("Cannot use DB to modify syncable entity")

    /**
     * This suspending read returns the wrapped DAO's ClazzLogAttendanceRecordWithPerson list as
     * is.
     */
    override suspend fun findByClazzLogUid(clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson> = _dao.findByClazzLogUid(clazzLogUid)

    override fun updateList(entityList: List<ClazzLogAttendanceRecord>): Unit = throw IllegalStateException("Cannot use DB to modify syncable entity")
}
