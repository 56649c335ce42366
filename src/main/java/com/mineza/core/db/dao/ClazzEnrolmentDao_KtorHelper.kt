/*
 * Declares the enrolment DAO's read queries in a plain-return form, each taking an extra trailing
 * clientId. Paged queries take offset and limit and return a List with nullable elements instead
 * of a DataSource.Factory. The interface has no insert or update methods.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

interface ClazzEnrolmentDao_KtorHelper {
  /**
   * Returns one nullable value rather than LiveData, so an implementer gives a single result per
   * call.
   */
  fun findByUidLive(uid: Long, clientId: Int): ClazzEnrolment?

  fun findAllEnrolmentsByPersonAndClazzUid(
    personUid: Long,
    clazzUid: Long,
    offset: Int,
    limit: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithLeavingReason?>

  fun findAllClazzesByPersonWithClazz(
    personUid: Long,
    offset: Int,
    limit: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithClazzAndAttendance?>

  /**
   * offset, limit and clientId come after the seven filter arguments, in that order.
   */
  fun findByClazzUidAndRole(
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

  /**
   * The DAO's form of this query has no clientId; here it is the last argument.
   */
  suspend fun findByPersonUidAndClazzUidAsync(
    personUid: Long,
    clazzUid: Long,
    clientId: Int
  ): ClazzEnrolment?

  suspend fun findAllClazzesByPersonWithClazzAsListAsync(personUid: Long, clientId: Int):
      List<ClazzEnrolmentWithClazz?>

  suspend fun getAllClazzEnrolledAtTimeAsync(
    clazzUid: Long,
    date: Long,
    roleFilter: Int,
    clientId: Int
  ): List<ClazzEnrolmentWithPerson?>

  suspend fun findByUid(uid: Long, clientId: Int): ClazzEnrolment?

  suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long, clientId: Int):
      ClazzEnrolmentWithLeavingReason?
}
