package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to HolidayCalendarDao_KtorHelper. Room generates HolidayCalendarDao_KtorHelperMaster_Impl for the
 * database getter _HolidayCalendarDao_KtorHelperMaster().
 */
@Dao
abstract class HolidayCalendarDao_KtorHelperMaster : HolidayCalendarDao_KtorHelper {
}
