package com.mineza.core.db.dao

import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * Server-side mirror of the SchoolDao queries that SchoolDao_UriResponder answers. Each takes the
 * query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface SchoolDao_KtorHelper {

    suspend fun findByUidAsync(schoolUid: Long, clientId: Int): School?

    suspend fun findByUidWithHolidayCalendarAsync(uid: Long, clientId: Int): SchoolWithHolidayCalendar?

    suspend fun findBySchoolCode(code: String?, clientId: Int): School?

    fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String?, personUid: Long, permission: Long, sortOrder: Int, offset: Int, limit: Int, clientId: Int): List<SchoolWithMemberCountAndLocation>

}
