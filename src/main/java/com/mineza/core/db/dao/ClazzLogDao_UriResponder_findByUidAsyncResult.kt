/*
 * Suspending wrapper that returns whatever findByUidAsync yields for the uid and clientId.
 */
package com.mineza.core.db.dao

suspend fun ClazzLogDao_KtorHelper.findByUidAsyncResult(uid: Long,
        clientId: Int) = findByUidAsync(uid,clientId)
