/*
 * Passes the holiday calendar and then the school fetched for a school lookup to the outer repo's
 * sync helper, one at a time.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar

@Suppress(names = ["UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE",
    "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "ArrayInDataClass"])
public class SchoolDao_Repo_findByUidWithHolidayCalendarAsync_loadHelper1_invokeSuspend_doorWithTransaction1(
  private val database: RoomDatabase,
  private val outer: SchoolDao_Repo_findByUidWithHolidayCalendarAsync_loadHelper1,
  private val _seHolidayCalendar: HolidayCalendar?,
  private val _seSchool: SchoolWithHolidayCalendar?,
) {
  public suspend operator fun invoke(): Unit {
      // Each value is checked for null on its own, so a missing calendar doesn't stop the school
      // from being passed on.
      if(_seHolidayCalendar != null) {
          outer.repo._syncHelper._replaceHolidayCalendar(listOf(_seHolidayCalendar))
      }
      if(_seSchool != null) {
          outer.repo._syncHelper._replaceSchool(listOf(_seSchool))
      }
  }
}
