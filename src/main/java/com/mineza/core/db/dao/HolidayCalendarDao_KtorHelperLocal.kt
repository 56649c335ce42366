package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to HolidayCalendarDao_KtorHelper. Room generates HolidayCalendarDao_KtorHelperLocal_Impl for the
 * database getter _HolidayCalendarDao_KtorHelperLocal().
 */
@Dao
abstract class HolidayCalendarDao_KtorHelperLocal : HolidayCalendarDao_KtorHelper {
}
