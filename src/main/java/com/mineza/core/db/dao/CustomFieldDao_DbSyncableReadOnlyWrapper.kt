/*
 * Wraps a CustomFieldDao so that only reads reach the database. The two uid lookups pass through
 * to _dao, and every write fails before _dao is touched, including the five writes declared in
 * BaseDao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.CustomField

/**
 * Read-only view of a CustomFieldDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class CustomFieldDao_DbSyncableReadOnlyWrapper(private val _dao: CustomFieldDao) : CustomFieldDao() {
  /**
   * Callers get an exception here, never a row count, so a rejected update cannot be mistaken for
   * an update that matched no row.
   */
  override suspend fun updateAsync(entity: CustomField): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The LiveData is _dao's own, so observers still see later changes to the table.
   */
  override fun findByUidLive(uid: Long): LiveData<CustomField?> {
    return _dao.findByUidLive(uid)
  }

  override suspend fun findByUidAsync(uid: Long): CustomField? {
    return _dao.findByUidAsync(uid)
  }

  /**
   * insert, insertAsync, insertList, updateList and update come from BaseDao. Each one throws, so
   * no row id or count is ever returned.
   */
  override fun insert(entity: CustomField): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: CustomField): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<CustomField>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<CustomField>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: CustomField) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
