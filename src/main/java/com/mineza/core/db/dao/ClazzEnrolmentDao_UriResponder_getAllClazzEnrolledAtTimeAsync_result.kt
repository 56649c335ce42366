/*
 * Forwards the clazz uid, date, role filter and client id unchanged to the helper's query and
 * returns its result as Any?.
 */
package com.mineza.core.db.dao

suspend fun ClazzEnrolmentDao_KtorHelper.getAllClazzEnrolledAtTimeAsyncResult(clazzUid: Long,
		date: Long, roleFilter: Int, clientId: Int): Any? {
  return getAllClazzEnrolledAtTimeAsync(clazzUid, date, roleFilter, clientId)
}
