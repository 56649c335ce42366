/*
 * Declares the operations that write server-sent ClazzWorkSubmission rows, and their tracker rows,
 * into the local database, as the load helper does inside a transaction.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.ClazzWorkSubmission_trk

public interface ClazzWorkSubmissionDao_SyncHelper {
  public suspend fun _replaceClazzWorkSubmission(entityList: List<ClazzWorkSubmission>)

  public suspend fun _replaceClazzWorkSubmission_trk(entityTrackerList:
      List<ClazzWorkSubmission_trk>)
}
