/*
 * Wraps a ClazzWorkSubmissionDao. The three lookups forward to the wrapped _dao and return its
 * results as they are. updateAsync, insert, insertAsync, insertList, updateList and update each
 * throw IllegalStateException without calling _dao. A holder of this wrapper can therefore query
 * submissions by uid or by clazzWorkUid, but any write fails immediately.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission

class ClazzWorkSubmissionDao_DbSyncableReadOnlyWrapper(private val
        _dao: ClazzWorkSubmissionDao) : ClazzWorkSubmissionDao() {
    
  override fun findByUidAsync(clazzWorkSubmissionUid: Long): ClazzWorkSubmission? =
      _dao.findByUidAsync(clazzWorkSubmissionUid)
  
  /**
   * This is a suspend delegation, and the list comes straight from _dao with no filtering here.
   */
  override suspend
      fun findByClazzWorkUidAsync(clazzWorkUid: Long): List<ClazzWorkSubmission> =
      _dao.findByClazzWorkUidAsync(clazzWorkUid)
  
  override suspend fun updateAsync(entity: ClazzWorkSubmission): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
  
  override suspend
      /**
       * Only clazzWorkUid is forwarded; _dao decides which submissions count as completed and
       * unmarked.
       */
      fun findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid: Long):
      List<ClazzWorkSubmission> = _dao.findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid)
  
  override fun insert(entity: ClazzWorkSubmission): Long =
      throw IllegalStateException("Cannot use DB to modify syncable entity")
  
  override suspend fun insertAsync(entity: ClazzWorkSubmission): Long =
      throw IllegalStateException("Cannot use DB to modify syncable entity")
  
  /**
   * List writes are blocked too: insertList and updateList throw like the single-entity writes.
   */
  override fun insertList(entityList: List<ClazzWorkSubmission>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
  
  override fun updateList(entityList: List<ClazzWorkSubmission>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
  
  override fun update(entity: ClazzWorkSubmission): Unit =
      throw IllegalStateException("Cannot use DB to modify syncable entity")
}
