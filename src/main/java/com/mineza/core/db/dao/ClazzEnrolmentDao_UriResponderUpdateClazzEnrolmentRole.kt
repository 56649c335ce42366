/*
 * Stores a person uid, a class uid and a role so that a later suspending invoke forwards them to
 * updateClazzEnrolmentRole.
 */
package com.mineza.core.db.dao

internal class ClazzEnrolmentDao_UriResponderUpdateClazzEnrolmentRole(
  private val dao: ClazzEnrolmentDao,
        private val personUid:Long, private val clazzUid:Long,
        private val role:Int) {
    suspend operator fun invoke() = dao.updateClazzEnrolmentRole(personUid, clazzUid, role)
    }
