/*
 * Forwards each of the seven query overrides to _dao with the same arguments and returns the
 * delegate's result unchanged. Paged queries therefore hand back _dao's own DataSource.Factory, so
 * paging runs against the wrapped dao. Each of the eight write overrides throws before touching
 * _dao, so no write is partly applied.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

/**
 * Read-only view of a CommentsDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class CommentsDao_DbSyncableReadOnlyWrapper(private val _dao: CommentsDao) : CommentsDao() {
  /**
   * The nullable result passes through as is, so a missing row still comes back as null rather
   * than an exception.
   */
  override fun findByUidAsync(uid: Long): Comments? {
    return _dao.findByUidAsync(uid)
  }

  override fun findPublicByEntityTypeAndUidLive(entityType: Int, entityUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
    return _dao.findPublicByEntityTypeAndUidLive(entityType, entityUid)
  }

  override fun findPrivateByEntityTypeAndUidAndForPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
    return _dao.findPrivateByEntityTypeAndUidAndForPersonLive(entityType, entityUid, personUid)
  }

  override fun findPrivateByEntityTypeAndUidAndForPersonLive2(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
    return _dao.findPrivateByEntityTypeAndUidAndForPersonLive2(entityType, entityUid, personUid)
  }

  override fun findPrivateByEntityTypeAndUidAndPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
    return _dao.findPrivateByEntityTypeAndUidAndPersonLive(entityType, entityUid, personUid)
  }

  override fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType: Int, entityUid: Long, personFrom: Long): DataSource.Factory<Int, CommentsWithPerson> {
    return _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType, entityUid, personFrom)
  }

  override fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType: Int, entityUid: Long, personFrom: Long, personTo: Long): List<CommentsWithPerson> {
    return _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType, entityUid, personFrom, personTo)
  }

  /**
   * This is a single-column update statement, not an entity write, yet it throws like the entity
   * writes; callers need another path to change inActive.
   */
  override suspend fun updateInActiveByCommentUid(uid: Long, inActive: Boolean) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The list is never read, so an empty list throws the same way.
   */
  override suspend fun insertListAsync(entityList: List<Comments>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun updateListAsync(entityList: List<Comments>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * Never returns a Long; a caller expecting a new key gets the exception instead.
   */
  override fun insert(entity: Comments): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: Comments): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<Comments>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<Comments>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: Comments) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
