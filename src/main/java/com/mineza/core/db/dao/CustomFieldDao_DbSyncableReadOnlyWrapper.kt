package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.CustomField

/**
 * Read-only view of a CustomFieldDao: queries and list writes delegate to _dao, while
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class CustomFieldDao_DbSyncableReadOnlyWrapper(private val _dao: CustomFieldDao) : CustomFieldDao() {
  override suspend fun updateAsync(entity: CustomField): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun findByUidLive(uid: Long): LiveData<CustomField?> {
    return _dao.findByUidLive(uid)
  }

  override suspend fun findByUidAsync(uid: Long): CustomField? {
    return _dao.findByUidAsync(uid)
  }

  override fun insert(entity: CustomField): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: CustomField): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<CustomField>) {
    _dao.insertList(entityList)
  }

  override fun updateList(entityList: List<CustomField>) {
    _dao.updateList(entityList)
  }

  override fun update(entity: CustomField) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
