/*
 * Suspending wrapper that passes the time range, status filter, limit and clientId, unchanged and
 * in order, to findByClazzUidWithinTimeRangeAsync.
 */
package com.mineza.core.db.dao

suspend fun ClazzLogDao_KtorHelper.findByClazzUidWithinTimeRangeAsyncResult(clazzUid: Long, fromTime: Long,
        toTime: Long, excludeStatusFilter: Int, limit: Int, clientId: Int) =
        findByClazzUidWithinTimeRangeAsync(clazzUid,fromTime,toTime,excludeStatusFilter,limit,clientId)
