/*
 * Room DAO over the ClazzLog table. It offers lookups by uid in blocking, suspend and LiveData
 * forms, listings for one clazz ordered by logDate, time-window queries with status filters, a
 * schedule check and two write paths. The three status filters behave differently, so check which
 * one a caller gets.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzLog

@Dao
@Repository
abstract class ClazzLogDao : BaseDao<ClazzLog> {

    /**
     * On a primary-key clash the existing row is deleted and the new one is inserted; the Long
     * returned is the SQLite row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replace(entity: ClazzLog): Long

    @Query("SELECT * FROM ClazzLog WHERE clazzLogUid = :uid")
    abstract fun findByUid(uid: Long): ClazzLog?

    @Query("SELECT * FROM ClazzLog WHERE clazzLogUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): ClazzLog?

    @Query("SELECT * FROM ClazzLog WHERE clazzLogUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<ClazzLog?>

    /**
     * excludeStatus drops only rows whose flag equals it exactly, so passing 0 drops rows with
     * flag 0; the bitmask filters below treat 0 differently.
     */
    @Query("SELECT ClazzLog.* FROM ClazzLog WHERE clazzLogClazzUid = :clazzUid AND clazzLog.clazzLogStatusFlag != :excludeStatus ORDER BY ClazzLog.logDate DESC")
    abstract fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int): DataSource.Factory<Int, ClazzLog>

    @Query("SELECT ClazzLog.* FROM ClazzLog WHERE clazzLogClazzUid = :clazzUid AND clazzLog.clazzLogStatusFlag != :excludeStatus ORDER BY ClazzLog.logDate ASC")
    abstract suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog>?

    @Query("SELECT ClazzLog.* FROM ClazzLog WHERE ClazzLog.clazzLogClazzUid = :clazzUid AND ClazzLog.logDate BETWEEN :fromTime AND :toTime AND (:excludeStatusFilter = 0 OR ((ClazzLog.clazzLogStatusFlag & :excludeStatusFilter) = 0)) ORDER BY ClazzLog.logDate DESC LIMIT :limit")
    abstract suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog>?

    @Query("SELECT ClazzLog.* FROM ClazzLog WHERE ClazzLog.clazzLogClazzUid = :clazzUid AND ClazzLog.logDate BETWEEN :fromTime AND :toTime AND (:excludeStatusFilter = 0 OR ((ClazzLog.clazzLogStatusFlag & :excludeStatusFilter) = 0)) ORDER BY ClazzLog.logDate DESC LIMIT :limit")
    abstract fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog>

    /**
     * Here statusFilter keeps only an exact flag, and 0 means any. The two queries above instead
     * drop rows that share any bit with excludeStatusFilter: filter 6 drops flag 4 (4 & 6 = 4) and
     * keeps flag 1. BETWEEN includes both ends.
     */
    @Query("SELECT ClazzLog.* FROM ClazzLog WHERE ClazzLog.clazzLogClazzUid = :clazzUid AND ClazzLog.logDate BETWEEN :fromTime AND :toTime AND (:statusFilter = 0 OR ClazzLog.clazzLogStatusFlag = :statusFilter) ORDER BY ClazzLog.logDate")
    abstract fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int): LiveData<List<ClazzLog>>

    /**
     * True only when the clazz has an active Schedule and at least one log whose flag shares no
     * bit with excludeStatusFilter; with a filter of 0, any log counts.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1) AND EXISTS(SELECT 1 FROM ClazzLog WHERE clazzLogClazzUid = :clazzUid AND (clazzLogStatusFlag & :excludeStatusFilter) = 0)")
    abstract fun clazzHasScheduleLive(clazzUid: Long, excludeStatusFilter: Int): LiveData<Boolean>

    /**
     * clazzLogLCB takes nodeClientId from the first SyncNode row; with no SyncNode row the
     * subquery gives NULL.
     */
    @Query("UPDATE ClazzLog SET clazzLogStatusFlag = :newStatus, clazzLogLCB = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzLogUid = :clazzLogUid")
    abstract fun updateStatusByClazzLogUid(clazzLogUid: Long, newStatus: Int)

    @Update
    abstract suspend fun updateAsync(clazzLog: ClazzLog)

}
