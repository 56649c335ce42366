/*
 * Wraps a ClazzLogDao so that every overridden query passes its arguments unchanged to the wrapped
 * _dao and returns its result. Every overridden write method throws IllegalStateException instead.
 * Reads, LiveData and paging factories therefore behave exactly as the wrapped DAO's do. Any
 * insert, replace or update attempted through this wrapper fails before anything reaches the
 * database. Because it extends ClazzLogDao, it can stand in wherever that type is expected.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.mineza.lib.db.entities.ClazzLog

@Suppress("PrivatePropertyName", "LocalVariableName")
class ClazzLogDao_DbSyncableReadOnlyWrapper(private val _dao: ClazzLogDao): ClazzLogDao() {

    /**
     * Fails on every call whatever the entity, so no row is written and no row id is returned.
     */
    override fun replace(entity: ClazzLog): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun findByUid(uid: Long): ClazzLog?  {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): ClazzLog?  {
        return _dao.findByUidAsync(uid)
    }

    /**
     * The LiveData is the wrapped DAO's own, so observers see its updates and nothing is cached
     * here.
     */
    override fun findByUidLive(uid: Long): LiveData<ClazzLog?>  {
        return _dao.findByUidLive(uid)
    }

    /**
     * Returns the factory that _dao builds, so paging and invalidation follow the wrapped DAO.
     */
    override fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int): DataSource.Factory<Int, ClazzLog>  {
        return _dao.findByClazzUidAsFactory(clazzUid, excludeStatus)
    }

    override suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog>?  {
        return _dao.findByClazzUidAsync(clazzUid, excludeStatus)
    }

    override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long,
            toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog>?  {
        return _dao.findByClazzUidWithinTimeRangeAsync(clazzUid, fromTime, toTime, excludeStatusFilter, limit)
    }

    override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long,
            excludeStatusFilter: Int, limit: Int): List<ClazzLog>  {
        return _dao.findByClazzUidWithinTimeRange(clazzUid, fromTime, toTime, excludeStatusFilter, limit)
    }

    /**
     * Unlike the neighbouring queries, this one takes no limit, and its statusFilter goes through
     * as-is.
     */
    override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long,
            statusFilter: Int): LiveData<List<ClazzLog>>  {
        return _dao.findByClazzUidWithinTimeRangeLive(clazzUid, fromTime, toTime, statusFilter)
    }

    override fun clazzHasScheduleLive(clazzUid: Long, excludeStatusFilter: Int):
            LiveData<Boolean>  {
        return _dao.clazzHasScheduleLive(clazzUid, excludeStatusFilter)
    }

    /**
     * A single-column status change is rejected just like a full-entity write.
     */
    override fun updateStatusByClazzLogUid(clazzLogUid: Long, newStatus: Int) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateAsync(clazzLog: ClazzLog) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: ClazzLog): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: ClazzLog): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Bulk list writes are rejected in the same way as insert and
     * insertAsync.
     */
    override fun insertList(entityList: List<ClazzLog>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Bulk updates are rejected, the same as the single update below.
     */
    override fun updateList(entityList: List<ClazzLog>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: ClazzLog) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
