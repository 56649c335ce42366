/*
 * Captures a person uid, a class uid and an enrolled value, then a suspending invoke passes them
 * unchanged to updateClazzEnrolmentActiveForPersonAndClazz.
 */
package com.mineza.core.db.dao

internal class ClazzEnrolmentDao_UriResponderUpdateClazzEnrolmentActiveForPersonAndClazzResult(
  private val dao: ClazzEnrolmentDao,
        private val personUid:Long, private val clazzUid:Long,
        private val enrolled:Int) {
    suspend operator fun invoke() = dao.updateClazzEnrolmentActiveForPersonAndClazz(personUid,
            clazzUid, enrolled)
    }
