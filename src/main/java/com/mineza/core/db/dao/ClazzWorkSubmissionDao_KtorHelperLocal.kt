/*
 * Abstract class that implements ClazzWorkSubmissionDao_KtorHelper while redeclaring all three
 * lookups as abstract. A concrete subclass must supply each one, keeping the interface's split
 * between suspend and non-suspend functions.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission

abstract class ClazzWorkSubmissionDao_KtorHelperLocal : ClazzWorkSubmissionDao_KtorHelper {
  
  abstract override fun findByUidAsync(clazzWorkSubmissionUid: Long, clientId: Int):
      ClazzWorkSubmission?
  
  abstract override suspend fun findByClazzWorkUidAsync(clazzWorkUid: Long, clientId: Int):
      List<ClazzWorkSubmission>
  
  abstract override suspend fun findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid: Long,
      clientId: Int): List<ClazzWorkSubmission>
  
}
