/*
 * Keeps no state beyond the wrapped DAO. Each read is one delegated call that returns that DAO's
 * own result object, the paging factory included. Each overridden write stops with an exception
 * before any call reaches the wrapped DAO.
 */
package com.mineza.core.db

import androidx.paging.DataSource
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

/**
 * Read-only view of a SiteTermsDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class SiteTermsDao_DbSyncableReadOnlyWrapper(private val _dao: SiteTermsDao) : SiteTermsDao() {
  /**
   * Same arguments in, same result out. The wrapper adds no caching, so every call queries the
   * wrapped DAO again.
   */
  override suspend fun findSiteTerms(langCode: String): SiteTerms? {
    return _dao.findSiteTerms(langCode)
  }

  override fun findAllTermsAsFactory(): DataSource.Factory<Int, SiteTerms> {
    return _dao.findAllTermsAsFactory()
  }

  override suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage> {
    return _dao.findAllWithLanguageAsList()
  }

  override suspend fun findByUidAsync(uid: Long): SiteTerms? {
    return _dao.findByUidAsync(uid)
  }

  /**
   * Every blocked write throws the same message, so the stack trace, not the text, shows which
   * write was attempted. Callers get IllegalStateException instead of a row id.
   */
  override fun replaceList(entityList: List<SiteTerms>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insert(entity: SiteTerms): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: SiteTerms): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<SiteTerms>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<SiteTerms>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: SiteTerms) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
