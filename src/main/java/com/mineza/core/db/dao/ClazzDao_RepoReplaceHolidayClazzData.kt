package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.School

/**
 * Saves the holiday calendar, school and clazz received for findByUidWithHolidayCalendarAsync
 * to the local database. Runs inside a database transaction.
 */
suspend fun ClazzDao_Repo.replaceHolidayClazzData(
    holidayCalendar: HolidayCalendar?,
    school: School?, clazz: ClazzWithHolidayCalendarAndSchool?
) {
    // Each entity is saved only when present, so a null argument leaves that table unchanged. The
    // holiday calendar and school are written before the clazz.
    if(holidayCalendar != null)
        _syncHelper._replaceHolidayCalendar(listOf(holidayCalendar))
    if(school != null)
        _syncHelper._replaceSchool(listOf(school))
    if(clazz != null)
        _syncHelper._replaceClazz(listOf(clazz))
}
