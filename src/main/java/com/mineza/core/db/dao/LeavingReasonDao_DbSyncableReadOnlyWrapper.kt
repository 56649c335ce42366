/*
 * Because it subclasses LeavingReasonDao, it can stand in for the real DAO anywhere one is
 * expected. Callers get results only from _dao, and no call through it changes a row.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Read-only view of a LeavingReasonDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class LeavingReasonDao_DbSyncableReadOnlyWrapper(private val _dao: LeavingReasonDao) : LeavingReasonDao() {
  /**
   * Returns _dao's own paging factory object rather than wrapping it.
   */
  override fun findAllReasons(): DataSource.Factory<Int, LeavingReason> {
    return _dao.findAllReasons()
  }

  override fun findAllReasonsLive(): List<LeavingReason> {
    return _dao.findAllReasonsLive()
  }

  override suspend fun findByUidAsync(uid: Long): LeavingReason? {
    return _dao.findByUidAsync(uid)
  }

  override fun findByUidList(uidList: List<Long>): List<Long> {
    return _dao.findByUidList(uidList)
  }

  override fun findByUidLive(uid: Long): LiveData<LeavingReason?> {
    return _dao.findByUidLive(uid)
  }

  override suspend fun getReasonsFromUids(uidList: List<Long>): List<UidAndLabel> {
    return _dao.getReasonsFromUids(uidList)
  }

  /**
   * Throws even for an empty list, so callers cannot use it as a no-op.
   */
  override fun replaceList(entityList: List<LeavingReason>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * Throws instead of returning a row count, so callers never get a 0 result to check.
   */
  override suspend fun updateAsync(entity: LeavingReason): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The BaseDao writes below are blocked the same way: insert and insertAsync never return an id,
   * and the list and update calls never reach _dao.
   */
  override fun insert(entity: LeavingReason): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: LeavingReason): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<LeavingReason>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<LeavingReason>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: LeavingReason) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
