/*
 * Writes a fetched submission and class work into local storage through the sync helper. Each
 * non-null argument replaces its stored copy, and a null argument is skipped.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.ClazzWorkWithSubmission

internal suspend fun ClazzWorkDao_Repo.findWithSubmissionByUidAndPersonDoorWithTransaction(
    _seClazzWorkSubmission: ClazzWorkSubmission?,
    _seClazzWork: ClazzWorkWithSubmission?,
) {
  if(_seClazzWorkSubmission != null) {
    _syncHelper._replaceClazzWorkSubmission(listOf(_seClazzWorkSubmission))
  }
  if(_seClazzWork != null) {
    _syncHelper._replaceClazzWork(listOf(_seClazzWork))
  }
}
