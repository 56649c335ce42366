/*
 * Guards a PersonPictureDao against writes while still serving reads. Because the wrapper is
 * itself a PersonPictureDao, it can stand in wherever the DAO is expected. Both queries, including
 * the LiveData one, pass straight to _dao, whereas every write override throws before touching
 * _dao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.PersonPicture

/**
 * Read-only view of a PersonPictureDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class PersonPictureDao_DbSyncableReadOnlyWrapper(private val _dao: PersonPictureDao) : PersonPictureDao() {
  override suspend fun findByPersonUidAsync(personUid: Long): PersonPicture? {
    return _dao.findByPersonUidAsync(personUid)
  }

  override fun findByPersonUidLive(personUid: Long): LiveData<PersonPicture?> {
    return _dao.findByPersonUidLive(personUid)
  }

  /**
   * updateAsync is the DAO's own suspend update and is blocked in the same way as the inherited
   * BaseDao writes.
   */
  override suspend fun updateAsync(personPicture: PersonPicture) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insert(entity: PersonPicture): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: PersonPicture): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<PersonPicture>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<PersonPicture>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: PersonPicture) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
