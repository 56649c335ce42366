/*
 * Builds a CustomFieldValueOptionDao whose one query, findByUidAsync, reaches the wrapped _dao.
 * updateAsync and the five writes inherited from BaseDao all throw with the same message.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CustomFieldValueOption

/**
 * Read-only view of a CustomFieldValueOptionDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class CustomFieldValueOptionDao_DbSyncableReadOnlyWrapper(private val _dao: CustomFieldValueOptionDao) : CustomFieldValueOptionDao() {
  /**
   * The exception is raised before _dao is called, so no part of the update is written.
   */
  override suspend fun updateAsync(entity: CustomFieldValueOption): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * This is the only call that reaches _dao, and an unknown uid still yields null.
   */
  override suspend fun findByUidAsync(uid: Long): CustomFieldValueOption? {
    return _dao.findByUidAsync(uid)
  }

  override fun insert(entity: CustomFieldValueOption): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: CustomFieldValueOption): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The list is never inspected, so an empty list throws too.
   */
  override fun insertList(entityList: List<CustomFieldValueOption>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<CustomFieldValueOption>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: CustomFieldValueOption) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
