/*
 * Binds an enrolment uid and an end date so that a later suspending invoke applies them through
 * updateDateLeftByUid.
 */
package com.mineza.core.db.dao

internal class ClazzEnrolmentDao_UriResponderUpdateDateLeftByUid(
  private val dao: ClazzEnrolmentDao,
        private val clazzEnrolmentUid:Long, private val endDate:Long) {
    suspend operator fun invoke() = dao.updateDateLeftByUid(clazzEnrolmentUid, endDate)
    }
