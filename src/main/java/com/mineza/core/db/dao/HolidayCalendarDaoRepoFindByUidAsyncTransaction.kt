/*
 * Replaces the local HolidayCalendar through the load helper's repo sync helper when a calendar
 * was supplied. When the calendar is null, invoke does nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.HolidayCalendar

internal class HolidayCalendarDaoRepoFindByUidAsyncTransaction(
    @JvmField
    val database: RoomDatabase,
    private val __dao : HolidayCalendarDaoRepoFindByUidAsyncLoadHelper,
    private val _seHolidayCalendar: HolidayCalendar?
) {
  public suspend operator fun invoke() {
      if(_seHolidayCalendar != null) {
        __dao.repo._syncHelper._replaceHolidayCalendar(listOf(_seHolidayCalendar))
      }
      
  }
}
