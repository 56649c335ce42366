/*
 * Room result type that adds the holiday calendar and school columns, embedded flat, to Clazz.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class ClazzWithHolidayCalendarAndSchool : Clazz(){

    @Embedded
    var holidayCalendar: HolidayCalendar? = null

    @Embedded
    var school: School?= null

}
