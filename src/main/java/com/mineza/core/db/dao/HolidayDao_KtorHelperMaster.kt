package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Holiday

/**
 * Redeclares every HolidayDao_KtorHelper query as abstract. HolidayDao_KtorHelperMaster_Impl runs
 * them with the change filter on the master change sequence number.
 */
abstract class HolidayDao_KtorHelperMaster : HolidayDao_KtorHelper {

    abstract override fun findByHolidayCalendaUid(holidayCalendarUid: Long, clientId: Int): List<Holiday>

    abstract override suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long, clientId: Int): List<@JvmSuppressWildcards Holiday>

}
