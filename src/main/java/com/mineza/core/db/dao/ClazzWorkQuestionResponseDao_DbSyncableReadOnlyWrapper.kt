/*
 * Wraps a ClazzWorkQuestionResponseDao so that reads pass through and writes are refused.
 * findByUidAsync forwards to the wrapped _dao and returns its result unchanged, including null.
 * Every write override throws IllegalStateException before it touches _dao. A caller holding this
 * wrapper can therefore look up responses, but any insert or update fails at the moment it is
 * called.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse

class ClazzWorkQuestionResponseDao_DbSyncableReadOnlyWrapper(
        private val _dao: ClazzWorkQuestionResponseDao) : ClazzWorkQuestionResponseDao() {
    
  override fun findByUidAsync(uid: Long): ClazzWorkQuestionResponse? = _dao.findByUidAsync(uid)
  
  override suspend fun updateAsync(entity: ClazzWorkQuestionResponse): Int {
    // The method throws instead of returning a row count, so a suspend caller gets the exception
    // rather than 0.
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
  
  override fun insert(entity: ClazzWorkQuestionResponse): Long =
      throw IllegalStateException("Cannot use DB to modify syncable entity")
  
  override suspend fun insertAsync(entity: ClazzWorkQuestionResponse): Long =
      throw IllegalStateException("Cannot use DB to modify syncable entity")
  
  /**
   * Like the single-entity writes, list writes are blocked and never reach _dao.
   */
  override fun insertList(entityList: List<ClazzWorkQuestionResponse>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
  
  override fun updateList(entityList: List<ClazzWorkQuestionResponse>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
  
  override fun update(entity: ClazzWorkQuestionResponse): Unit =
      throw IllegalStateException("Cannot use DB to modify syncable entity")
}
