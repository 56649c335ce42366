/*
 * Writes a single holiday calendar inside a transaction; a null argument opens the transaction but
 * writes nothing.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.lib.db.entities.HolidayCalendar

suspend fun HolidayCalendarDao_Repo.replaceFoundHolidayCalendar(holidayCalendar: HolidayCalendar?) {
    _db.withTransaction {
        if(holidayCalendar != null) {
            _syncHelper._replaceHolidayCalendar(listOf(holidayCalendar))
        }
    }
}
