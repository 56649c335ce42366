package com.mineza.port.android.view

import com.mineza.lib.db.entities.Holiday

/**
 * Takes the clicks of the holiday calendar edit screen: its "add a holiday" row and a holiday's Edit.
 */
interface HolidayCalendarEditActivityEventHandler {

    fun onClickNewHoliday()

    fun onClickEditHoliday(holiday: Holiday)

}
