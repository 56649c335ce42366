/*
 * Forwards the person uid, clazz uid and client id straight to the helper's lookup and returns its
 * result as Any?.
 */
package com.mineza.core.db.dao

suspend fun ClazzEnrolmentDao_KtorHelper.findByPersonUidAndClazzUidAsyncResult(personUid: Long,
		clazzUid: Long, clientId: Int): Any? {
  return findByPersonUidAndClazzUidAsync(personUid, clazzUid, clientId)
}
