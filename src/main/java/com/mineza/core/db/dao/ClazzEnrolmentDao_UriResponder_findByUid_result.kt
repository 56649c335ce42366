/*
 * Hands the uid and client id to the helper's findByUid and returns the result as Any?.
 */
package com.mineza.core.db.dao

suspend fun ClazzEnrolmentDao_KtorHelper.findByUidResult(uid: Long, clientId: Int): Any? {
  return findByUid(uid, clientId)
}
