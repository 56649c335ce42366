package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog

/**
 * Server-side mirror of the ClazzLogDao queries that ClazzLogDao_UriResponder answers. Each takes
 * the query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface ClazzLogDao_KtorHelper {

    fun findByUid(uid: Long, clientId: Int): ClazzLog?

    suspend fun findByUidAsync(uid: Long, clientId: Int): ClazzLog?

    fun findByUidLive(uid: Long, clientId: Int): ClazzLog?

    fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int, offset: Int, limit: Int, clientId: Int): List<ClazzLog>

    suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int, clientId: Int): List<@JvmWildcard ClazzLog>

    suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int, clientId: Int): List<@JvmWildcard ClazzLog>

    fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int, clientId: Int): List<ClazzLog>

    fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int, clientId: Int): List<ClazzLog>

}
