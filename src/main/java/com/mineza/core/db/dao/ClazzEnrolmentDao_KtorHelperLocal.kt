/*
 * Restates every method of ClazzEnrolmentDao_KtorHelper as abstract and adds no code or state of
 * its own. A concrete subclass must implement each query with the same parameter order, keeping
 * clientId last.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

/**
 * The class is abstract, so it cannot be created directly. Only a subclass that overrides all of
 * its members can be instantiated.
 */
abstract class ClazzEnrolmentDao_KtorHelperLocal : ClazzEnrolmentDao_KtorHelper {
  /**
   * Keeps the interface's non-LiveData form, so a subclass returns one ClazzEnrolment or null per
   * call.
   */
  abstract override fun findByUidLive(uid: Long, clientId: Int): ClazzEnrolment?

  abstract override fun findAllEnrolmentsByPersonAndClazzUid(
    personUid: Long,
    clazzUid: Long,
    offset: Int,
    limit: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithLeavingReason?>

  abstract override fun findAllClazzesByPersonWithClazz(
    personUid: Long,
    offset: Int,
    limit: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithClazzAndAttendance?>

  /**
   * offset and limit follow the seven filter arguments and come before clientId. Many of these
   * parameters are Int or Long, so passing them out of order still compiles.
   */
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

  abstract override suspend fun getAllClazzEnrolledAtTimeAsync(
    clazzUid: Long,
    date: Long,
    roleFilter: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithPerson?>

  /**
   * This is a suspend function, so implementers may suspend while they look up the row.
   */
  abstract override suspend fun findByUid(uid: Long, clientId: Int): ClazzEnrolment?

  abstract override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long, clientId: Int):
      ClazzEnrolmentWithLeavingReason?
}
