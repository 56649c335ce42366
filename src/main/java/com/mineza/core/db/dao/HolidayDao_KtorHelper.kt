package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Holiday

/**
 * Server-side mirror of the HolidayDao queries that HolidayDao_UriResponder answers. Each takes
 * the query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface HolidayDao_KtorHelper {

    fun findByHolidayCalendaUid(holidayCalendarUid: Long, clientId: Int): List<Holiday>

    suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long, clientId: Int): List<@JvmSuppressWildcards Holiday>

}
