package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzWithHolidayCalendarAndSchool : Clazz(){

    /**
     * Both related objects stay null unless assigned, so callers must check.
     */
    var holidayCalendar: HolidayCalendar? = null

    var school: School?= null

}
