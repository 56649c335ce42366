package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule

/**
 * Server-side mirror of the ScheduleDao queries that ScheduleDao_UriResponder answers. Each takes
 * the query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface ScheduleDao_KtorHelper {

    fun findByUid(uid: Long, clientId: Int): Schedule?

    suspend fun findByUidAsync(uid: Long, clientId: Int): Schedule?

    fun findAllSchedulesByClazzUid(clazzUid: Long, offset: Int, limit: Int, clientId: Int): List<Schedule>

    fun findAllSchedulesByClazzUidAsList(clazzUid: Long, clientId: Int): List<Schedule>

    fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long, clientId: Int): List<Schedule>

    suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long, clientId: Int): List<@JvmSuppressWildcards Schedule>

}
