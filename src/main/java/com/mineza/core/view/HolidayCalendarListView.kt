package com.mineza.core.view

import androidx.paging.DataSource
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries

/**
 * The list of holiday calendars, each with its number of holidays.
 */
interface HolidayCalendarListView {

    var list: DataSource.Factory<Int, HolidayCalendarWithNumEntries>?

    /**
     * Opens the edit screen of the calendar with this uid; 0 opens it for a new calendar.
     */
    fun showHolidayCalendarEdit(calendarUid: Long)

}
