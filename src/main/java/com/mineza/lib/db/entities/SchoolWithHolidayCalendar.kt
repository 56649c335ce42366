package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class SchoolWithHolidayCalendar : School() {

    /**
     * Defaults to null, so serialized input lacking this field still decodes.
     */
    var holidayCalendar: HolidayCalendar? = null

}
