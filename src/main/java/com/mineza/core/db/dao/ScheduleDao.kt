/*
 * Room DAO for Schedule with repository support. On top of BaseDao<Schedule> it adds uid lookups,
 * by-clazzUid listings in several shapes (paged factory, plain list, LiveData, suspend list) and
 * single and batch updates. Every by-clazzUid query keeps only rows whose scheduleActive casts to
 * 1, so deactivated schedules stay stored but are filtered out.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Schedule

@Dao
@Repository
abstract class ScheduleDao : BaseDao<Schedule> {

    @Update
    abstract suspend fun updateAsync(entity: Schedule): Int

    /**
     * Sets scheduleActive for one schedule and stamps scheduleLastChangedBy with the first
     * SyncNode's nodeClientId. Passing false hides the row from every by-clazzUid query without
     * deleting it.
     */
    @Query("UPDATE Schedule SET scheduleActive = :active, scheduleLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE scheduleUid = :scheduleUid")
    abstract fun updateScheduleActivated(scheduleUid: Long, active: Boolean)

    @Query("SELECT * FROM Schedule WHERE scheduleUid = :uid")
    abstract fun findByUid(uid: Long): Schedule?

    @Query("SELECT * FROM Schedule WHERE scheduleUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): Schedule?

    @Query("SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1")
    abstract fun findAllSchedulesByClazzUid(clazzUid: Long): DataSource.Factory<Int, Schedule>

    @Query("SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1")
    abstract fun findAllSchedulesByClazzUidAsList(clazzUid: Long): List<Schedule>

    @Query("SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1")
    abstract fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long): LiveData<List<Schedule>>

    @Query("SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1")
    abstract suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule>?

    @Insert
    abstract suspend fun insertListAsync(entityList: List<Schedule>)

    @Update
    abstract suspend fun updateListAsync(entityList: List<Schedule>)

}
