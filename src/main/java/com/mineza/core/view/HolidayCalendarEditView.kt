package com.mineza.core.view

import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar

/**
 * A holiday calendar being edited: its name and its holidays.
 */
interface HolidayCalendarEditView {

    var entity: HolidayCalendar?

    var holidayList: List<Holiday>

    var fieldsEnabled: Boolean

    var loading: Boolean

    /**
     * Opens the holiday edit screen: for the holiday given, or a new one when null.
     */
    fun showHolidayEdit(holiday: Holiday?)

    /**
     * Closes the screen once the calendar is saved.
     */
    fun finish()

}
