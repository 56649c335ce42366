/*
 * Gives callers a LanguageDao whose reads pass straight through to the wrapped _dao and whose
 * writes fail at once. Each override either returns the _dao call's result unchanged, with the
 * same arguments, or throws before _dao is touched. No state is held besides _dao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Language

/**
 * Read-only view of a LanguageDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class LanguageDao_DbSyncableReadOnlyWrapper(private val _dao: LanguageDao) : LanguageDao() {
  /**
   * Throws before any element of languageList is looked at, so nothing is written, even for an
   * empty list.
   */
  override suspend fun insertListAsync(languageList: List<Language>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * Hands back the factory that _dao builds; sortOrder and searchText reach it unchanged.
   */
  override fun findLanguagesAsSource(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language> {
    return _dao.findLanguagesAsSource(sortOrder, searchText)
  }

  override fun findLanguagesList(): List<Language> {
    return _dao.findLanguagesList()
  }

  override fun findByName(name: String): Language? {
    return _dao.findByName(name)
  }

  override fun findByTwoCode(langCode: String): Language? {
    return _dao.findByTwoCode(langCode)
  }

  override suspend fun findByTwoCodeAsync(langCode: String): Language? {
    return _dao.findByTwoCodeAsync(langCode)
  }

  override fun findByThreeCode(langCode: String): Language? {
    return _dao.findByThreeCode(langCode)
  }

  override fun totalLanguageCount(): Int {
    return _dao.totalLanguageCount()
  }

  override fun findByUid(primaryLanguageUid: Long): Language? {
    return _dao.findByUid(primaryLanguageUid)
  }

  override suspend fun findByUidAsync(primaryLanguageUid: Long): Language? {
    return _dao.findByUidAsync(primaryLanguageUid)
  }

  /**
   * Throws instead of returning a row count, so a caller never gets 0 back for a refused update.
   */
  override suspend fun updateAsync(entity: Language): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun findAllLanguageLive(): LiveData<List<Language>> {
    return _dao.findAllLanguageLive()
  }

  override fun findByUidList(uidList: List<Long>): List<Long> {
    return _dao.findByUidList(uidList)
  }

  /**
   * Throws whatever toggleVisibility is, even when selectedItem is empty.
   */
  override suspend fun toggleVisibilityLanguage(toggleVisibility: Boolean, selectedItem: List<Long>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * replaceList is refused in the same way as the inserts and updates below it.
   */
  override fun replaceList(entityList: List<Language>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insert(entity: Language): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: Language): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<Language>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<Language>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: Language) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
