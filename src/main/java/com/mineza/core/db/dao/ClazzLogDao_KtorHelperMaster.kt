/*
 * A subclass must implement all eight queries. offset and limit are adjacent Int parameters before
 * clientId, so swapping them at a call site still compiles.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog

/**
 * Redeclares every ClazzLogDao_KtorHelper query as abstract. ClazzLogDao_KtorHelperMaster_Impl
 * runs them with the change filter on the master change sequence number.
 */
abstract class ClazzLogDao_KtorHelperMaster : ClazzLogDao_KtorHelper {

    /**
     * ClazzLogDao_UriResponder answers a null return with HTTP 204.
     */
    abstract override fun findByUid(uid: Long, clientId: Int): ClazzLog?

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): ClazzLog?

    abstract override fun findByUidLive(uid: Long, clientId: Int): ClazzLog?

    abstract override fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int, offset: Int, limit: Int, clientId: Int): List<ClazzLog>

    /**
     * Returns a non-null List, unlike the nullable list from ClazzLogDao.findByClazzUidAsync.
     */
    abstract override suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int, clientId: Int): List<@JvmWildcard ClazzLog>

    abstract override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int, clientId: Int): List<@JvmWildcard ClazzLog>

    abstract override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int, clientId: Int): List<ClazzLog>

    abstract override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int, clientId: Int): List<ClazzLog>

}
