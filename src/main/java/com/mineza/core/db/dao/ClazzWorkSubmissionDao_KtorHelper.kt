/*
 * Mirrors the three submission lookups of ClazzWorkSubmissionDao, each with an extra clientId Int
 * parameter. findByUidAsync is the only one that is not suspend.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission

interface ClazzWorkSubmissionDao_KtorHelper {
  
  fun findByUidAsync(clazzWorkSubmissionUid: Long, clientId: Int): ClazzWorkSubmission?
  
  suspend fun findByClazzWorkUidAsync(clazzWorkUid: Long, clientId: Int):
      List<ClazzWorkSubmission>
  
  suspend fun findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid: Long,
      clientId: Int): List<ClazzWorkSubmission>
  
}
