/*
 * Passes every query override's arguments unchanged to _dao and returns its result. Every write
 * override throws before calling _dao, so no write reaches the database through this object while
 * reads behave exactly as on the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

/**
 * Read-only view of a ContentEntryRelatedEntryJoinDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class ContentEntryRelatedEntryJoinDao_DbSyncableReadOnlyWrapper(private val _dao: ContentEntryRelatedEntryJoinDao) : ContentEntryRelatedEntryJoinDao() {
  override fun publicContentEntryRelatedEntryJoins(): List<ContentEntryRelatedEntryJoin> {
    return _dao.publicContentEntryRelatedEntryJoins()
  }

  /**
   * The paging factory is handed back as is, so pages are loaded from the wrapped DAO's database.
   */
  override fun findAllTranslationsWithContentEntryUid(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage> {
    return _dao.findAllTranslationsWithContentEntryUid(contentEntryUid)
  }

  override fun findPrimaryByTranslation(contentEntryUid: Long): ContentEntryRelatedEntryJoin {
    return _dao.findPrimaryByTranslation(contentEntryUid)
  }

  override suspend fun findAllTranslationsForContentEntryAsync(contentEntryUid: Long): List<ContentEntryRelatedEntryJoinWithLangName> {
    return _dao.findAllTranslationsForContentEntryAsync(contentEntryUid)
  }

  /**
   * Thrown before any work, so the caller gets no row id and nothing is inserted.
   */
  override fun insert(entity: ContentEntryRelatedEntryJoin): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: ContentEntryRelatedEntryJoin): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The whole list is refused, even an empty one.
   */
  override fun insertList(entityList: List<ContentEntryRelatedEntryJoin>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<ContentEntryRelatedEntryJoin>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: ContentEntryRelatedEntryJoin) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
