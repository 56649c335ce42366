/*
 * Lets code that holds a ContentEntryParentChildJoinDao read join rows while any attempt to write
 * them fails at once. The wrapper keeps no state. Each read override passes its arguments to _dao
 * and returns its result unchanged. Each write override throws before touching _dao, so nothing is
 * written, even for an empty list. Writes made on _dao directly are not blocked and show up in
 * later reads through the wrapper.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer

/**
 * Read-only view of a ContentEntryParentChildJoinDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class ContentEntryParentChildJoinDao_DbSyncableReadOnlyWrapper(private val _dao: ContentEntryParentChildJoinDao) : ContentEntryParentChildJoinDao() {
  override suspend fun insertListAsync(entityList: List<ContentEntryParentChildJoin>) {
    // Throws even for an empty entityList, because no argument is inspected.
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun publicContentEntryParentChildJoins(): List<ContentEntryParentChildJoin> {
    return _dao.publicContentEntryParentChildJoins()
  }

  override fun all(): List<ContentEntryParentChildJoin> {
    return _dao.all()
  }

  override fun findParentByChildUuids(childEntryContentUid: Long): ContentEntryParentChildJoin? {
    return _dao.findParentByChildUuids(childEntryContentUid)
  }

  override fun findListOfParentsByChildUuid(childEntryContentUid: Long): List<ContentEntryParentChildJoin> {
    return _dao.findListOfParentsByChildUuid(childEntryContentUid)
  }

  override fun findListOfChildsByParentUuid(parentUid: Long): List<ContentEntryParentChildJoin> {
    return _dao.findListOfChildsByParentUuid(parentUid)
  }

  override fun findJoinByParentChildUuids(parentUid: Long, childUid: Long): ContentEntryParentChildJoin? {
    return _dao.findJoinByParentChildUuids(parentUid, childUid)
  }

  override suspend fun getParentChildContainerRecursiveAsync(contentEntryUid: Long): List<ContentEntryWithParentChildJoinAndMostRecentContainer> {
    // Suspends in _dao's query, and any exception from it passes straight through to the caller.
    return _dao.getParentChildContainerRecursiveAsync(contentEntryUid)
  }

  override suspend fun selectTopEntries(): List<ContentEntry> {
    return _dao.selectTopEntries()
  }

  override fun replaceList(entries: List<ContentEntryParentChildJoin>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertWithReplace(parentChildJoinDao: ContentEntryParentChildJoin) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun moveListOfEntriesToNewParent(contentEntryUid: Long, selectedItems: List<Long>) {
    // Throws before the query runs, so no row's parent changes and cepcjLastChangedBy keeps its
    // value.
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insert(entity: ContentEntryParentChildJoin): Long {
    // Declared to return a uid, but the throw means no value is ever returned.
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: ContentEntryParentChildJoin): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<ContentEntryParentChildJoin>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<ContentEntryParentChildJoin>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: ContentEntryParentChildJoin) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
