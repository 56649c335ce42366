/*
 * Passes the person uid and client id unchanged to the helper's class-list query and returns its
 * result as Any?.
 */
package com.mineza.core.db.dao

suspend fun ClazzEnrolmentDao_KtorHelper.findAllClazzesByPersonWithClazzAsListAsyncResult(personUid: Long, clientId: Int): Any? {
  return findAllClazzesByPersonWithClazzAsListAsync(personUid, clientId)
}
