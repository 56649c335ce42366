/*
 * Same shape as the Local variant: an abstract class that implements
 * ClazzWorkSubmissionDao_KtorHelper and leaves every lookup abstract for a concrete subclass.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission

abstract class ClazzWorkSubmissionDao_KtorHelperMaster : ClazzWorkSubmissionDao_KtorHelper {
  
  abstract override fun findByUidAsync(clazzWorkSubmissionUid: Long, clientId: Int):
      ClazzWorkSubmission?
  
  abstract override suspend fun findByClazzWorkUidAsync(clazzWorkUid: Long, clientId: Int):
      List<ClazzWorkSubmission>
  
  /**
   * This override is suspend like the interface declaration it overrides; dropping suspend here
   * would not compile as an override.
   */
  abstract override suspend fun findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid: Long,
      clientId: Int): List<ClazzWorkSubmission>
  
}
