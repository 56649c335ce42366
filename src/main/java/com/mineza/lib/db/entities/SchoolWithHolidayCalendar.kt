/*
 * Adds an optional holiday calendar to a school, for Room and serialization.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class SchoolWithHolidayCalendar : School() {

    /**
     * Room maps the calendar's fields to columns of this same row.
     */
    @Embedded
    var holidayCalendar: HolidayCalendar? = null

}
