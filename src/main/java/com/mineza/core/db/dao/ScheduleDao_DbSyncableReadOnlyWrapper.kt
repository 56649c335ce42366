/*
 * Wraps a ScheduleDao and presents itself as a ScheduleDao, so code given the wrapper can read
 * schedules but cannot change them. Each read override passes its arguments straight to the
 * wrapped dao and returns that result unchanged. Each write override throws IllegalStateException
 * without calling the wrapped dao. Only the wrapped dao reference is held, so calls may come in
 * any order.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Schedule

//This is a DAO wrapper for READ ONLY DAO, dealing with operations on DbSyncable entities that 
//cannot be used on the database (e.g. direct insert/update operations)
class ScheduleDao_DbSyncableReadOnlyWrapper(private val _dao: ScheduleDao): ScheduleDao() {
    override fun insert(entity: Schedule): Long {
        // Throwing instead of delegating makes the insert fail before anything reaches the wrapped
        // dao.
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateAsync(entity: Schedule): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Even changing one flag counts as a modification and is refused.
     */
    override fun updateScheduleActivated(scheduleUid: Long, active: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
    override fun findByUid(uid: Long): Schedule? {
        // If the wrapped dao finds no schedule for the uid, the null is returned as-is.
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): Schedule? {
        return _dao.findByUidAsync(uid)
    }
    override fun findAllSchedulesByClazzUid(clazzUid: Long): DataSource.Factory<Int, Schedule> {
        return _dao.findAllSchedulesByClazzUid(clazzUid)
    }

    override fun findAllSchedulesByClazzUidAsList(clazzUid: Long): List<Schedule> {
        return _dao.findAllSchedulesByClazzUidAsList(clazzUid)
    }

    override fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long): LiveData<List<Schedule>> {
        return _dao.findAllSchedulesByClazzUidAsLiveList(clazzUid)
    }

    /**
     * The nullable list is passed through unchanged, and a null is not turned into an empty list.
     */
    override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule>? {
        return _dao.findAllSchedulesByClazzUidAsync(clazzUid)
    }

    override suspend fun insertAsync(entity: Schedule): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * List inserts and updates throw as well, just like the
     * single-entity writes.
     */
    override fun insertList(entityList: List<Schedule>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<Schedule>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: Schedule) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * A suspend write throws when it is called, so the exception surfaces in the caller's
     * coroutine.
     */
    override suspend fun insertListAsync(entityList: List<Schedule>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateListAsync(entityList: List<Schedule>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


}
