package com.mineza.core.db.dao

import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * Redeclares every SchoolDao_KtorHelper query as abstract. SchoolDao_KtorHelperMaster_Impl runs
 * them with the change filter on the master change sequence number.
 */
abstract class SchoolDao_KtorHelperMaster : SchoolDao_KtorHelper {

    abstract override suspend fun findByUidAsync(schoolUid: Long, clientId: Int): School?

    abstract override suspend fun findByUidWithHolidayCalendarAsync(uid: Long, clientId: Int): SchoolWithHolidayCalendar?

    abstract override suspend fun findBySchoolCode(code: String?, clientId: Int): School?

    abstract override fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String?, personUid: Long, permission: Long, sortOrder: Int, offset: Int, limit: Int, clientId: Int): List<SchoolWithMemberCountAndLocation>

}
