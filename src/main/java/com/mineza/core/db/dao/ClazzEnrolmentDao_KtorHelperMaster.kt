/*
 * Has the same shape as ClazzEnrolmentDao_KtorHelperLocal: every member of
 * ClazzEnrolmentDao_KtorHelper is restated as abstract with identical signatures. No behaviour or
 * state is added, so a subclass must supply all nine queries itself.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

/**
 * Both this class and ClazzEnrolmentDao_KtorHelperLocal implement the same interface, so code
 * typed against ClazzEnrolmentDao_KtorHelper can hold either one.
 */
abstract class ClazzEnrolmentDao_KtorHelperMaster : ClazzEnrolmentDao_KtorHelper {
  abstract override fun findByUidLive(uid: Long, clientId: Int): ClazzEnrolment?

  abstract override fun findAllEnrolmentsByPersonAndClazzUid(
    personUid: Long,
    clazzUid: Long,
    offset: Int,
    limit: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithLeavingReason?>

  /**
   * offset and limit sit between personUid and clientId, and all three are passed by position.
   */
  abstract override fun findAllClazzesByPersonWithClazz(
    personUid: Long,
    offset: Int,
    limit: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithClazzAndAttendance?>

  abstract override fun findByClazzUidAndRole(
    clazzUid: Long,
    roleId: Int,
    sortOrder: Int,
    searchText: String?,
    filter: Int,
    accountPersonUid: Long,
    currentTime: Long,
    offset: Int,
    limit: Int,
    clientId: Int
  ): List<PersonWithClazzEnrolmentDetails?>

  abstract override suspend fun findByPersonUidAndClazzUidAsync(
    personUid: Long,
    clazzUid: Long,
    clientId: Int
  ): ClazzEnrolment?

  abstract override suspend fun findAllClazzesByPersonWithClazzAsListAsync(personUid: Long,
      clientId: Int): List<ClazzEnrolmentWithClazz?>

  /**
   * date and roleFilter come before clientId, and date is a Long like clazzUid, so their order
   * matters.
   */
  abstract override suspend fun getAllClazzEnrolledAtTimeAsync(
    clazzUid: Long,
    date: Long,
    roleFilter: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithPerson?>

  /**
   * Like the other lookups here, this one takes clientId as its last argument and may return null.
   */
  abstract override suspend fun findByUid(uid: Long, clientId: Int): ClazzEnrolment?

  abstract override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long, clientId: Int):
      ClazzEnrolmentWithLeavingReason?
}
