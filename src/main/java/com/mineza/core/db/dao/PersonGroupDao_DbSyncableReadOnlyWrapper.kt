/*
 * Lets code that expects a PersonGroupDao read groups but not change them: the three uid lookups
 * pass through to the wrapped DAO, and every write this subclass overrides fails at once.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.PersonGroup

/**
 * Read-only view of a PersonGroupDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class PersonGroupDao_DbSyncableReadOnlyWrapper(private val _dao: PersonGroupDao) : PersonGroupDao() {
  /**
   * Results, including null for a uid with no row, come back from _dao unchanged.
   */
  override fun findByUid(uid: Long): PersonGroup? {
    return _dao.findByUid(uid)
  }

  override suspend fun findByUidAsync(uid: Long): PersonGroup? {
    return _dao.findByUidAsync(uid)
  }

  override fun findByUidLive(uid: Long): LiveData<PersonGroup?> {
    return _dao.findByUidLive(uid)
  }

  /**
   * Throws instead of returning a row count, so no row is touched and the caller gets an exception
   * rather than 0.
   */
  override suspend fun updateAsync(entity: PersonGroup): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insert(entity: PersonGroup): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: PersonGroup): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The whole list is refused before any element reaches _dao.
   */
  override fun insertList(entityList: List<PersonGroup>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<PersonGroup>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: PersonGroup) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
