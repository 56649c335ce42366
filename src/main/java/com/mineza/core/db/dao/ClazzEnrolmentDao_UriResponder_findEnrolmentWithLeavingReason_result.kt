/*
 * Delegates the enrolment uid and client id to the helper's leaving-reason lookup and returns its
 * result as Any?.
 */
package com.mineza.core.db.dao

suspend fun ClazzEnrolmentDao_KtorHelper.findEnrolmentWithLeavingReasonResult(enrolmentUid: Long,
    clientId: Int): Any? {
    return findEnrolmentWithLeavingReason(enrolmentUid, clientId)
}
