package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule

/**
 * Redeclares every ScheduleDao_KtorHelper query as abstract. ScheduleDao_KtorHelperLocal_Impl runs
 * them with the change filter on the local change sequence number.
 */
abstract class ScheduleDao_KtorHelperLocal : ScheduleDao_KtorHelper {

    abstract override fun findByUid(uid: Long, clientId: Int): Schedule?

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): Schedule?

    abstract override fun findAllSchedulesByClazzUid(clazzUid: Long, offset: Int, limit: Int, clientId: Int): List<Schedule>

    abstract override fun findAllSchedulesByClazzUidAsList(clazzUid: Long, clientId: Int): List<Schedule>

    abstract override fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long, clientId: Int): List<Schedule>

    abstract override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long, clientId: Int): List<@JvmSuppressWildcards Schedule>

}
