/*
 * Suspending wrapper that passes uid, status filter and clientId unchanged to findByClazzUidAsync.
 */
package com.mineza.core.db.dao

suspend fun ClazzLogDao_KtorHelper.findByClazzUidAsyncResult(clazzUid: Long, excludeStatus: Int,
        clientId: Int) = findByClazzUidAsync(clazzUid,excludeStatus,clientId)
