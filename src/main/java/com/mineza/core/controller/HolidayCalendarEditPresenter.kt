/*
 * Edits one holiday calendar with its holidays. onCreate reads the calendar and its active
 * holidays from db. The handle methods change only the in-memory holidays and removedHolidays
 * lists, pushing a copy to the view each time. handleClickSave then writes the calendar and every
 * holiday through repo. Nothing is stored before save, so leaving the screen earlier drops every
 * holiday change.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.HolidayCalendarEditView
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Edits a holiday calendar (calendarUid, or a new one when 0) and its holidays. Holidays added, edited
 * and removed are kept here and written with the calendar on save.
 */
class HolidayCalendarEditPresenter(private val view: HolidayCalendarEditView, di: DI,
                                   private val calendarUid: Long) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    private val repo: UmAppDatabase by di.instance(tag = 2)

    private val holidays = mutableListOf<Holiday>()

    /**
     * These are saved holidays removed on screen. On save they are written back inactive rather
     * than deleted.
     */
    private val removedHolidays = mutableListOf<Holiday>()

    fun onCreate() {
        view.loading = true
        view.fieldsEnabled = false
        GlobalScope.launch(Dispatchers.Main) {
            val calendar = if (calendarUid != 0L) db.holidayCalendarDao.findByUid(calendarUid) else null
            // Inactive holidays are left out, so a holiday removed in an earlier save never shows
            // again.
            holidays.addAll(db.holidayDao.findByHolidayCalendaUidAsync(calendarUid).filter { it.holActive })
            view.entity = calendar ?: HolidayCalendar().apply { umCalendarActive = true }
            view.holidayList = holidays.toList()
            view.loading = false
            view.fieldsEnabled = true
        }
    }

    fun handleClickNewHoliday() = view.showHolidayEdit(null)

    fun handleClickEditHoliday(holiday: Holiday) = view.showHolidayEdit(holiday)

    /**
     * A holiday back from the holiday edit screen: it replaces the one it was edited from, else it is
     * added.
     */
    fun handleAddOrEditHoliday(holiday: Holiday, editedFrom: Holiday?) {
        // indexOf compares by equals. A null editedFrom (a new holiday) gives -1, so the holiday
        // is appended.
        val index = holidays.indexOf(editedFrom)
        if (index >= 0) holidays[index] = holiday else holidays.add(holiday)
        view.holidayList = holidays.toList()
    }

    fun handleRemoveHoliday(holiday: Holiday) {
        holidays.remove(holiday)
        // A holiday never saved (holUid 0) only leaves the list, since it has no row to
        // deactivate.
        if (holiday.holUid != 0L) removedHolidays.add(holiday)
        view.holidayList = holidays.toList()
    }

    fun handleClickSave(calendar: HolidayCalendar) {
        view.loading = true
        view.fieldsEnabled = false
        GlobalScope.launch(Dispatchers.Main) {
            calendar.umCalendarActive = true
            // The calendar is written first so a new one has its uid before the holidays point at
            // it. For example, an insert returning 42 gives every holiday holHolidayCalendarUid
            // 42.
            if (calendar.umCalendarUid == 0L) {
                calendar.umCalendarUid = repo.holidayCalendarDao.insertAsync(calendar)
            } else {
                repo.holidayCalendarDao.updateAsync(calendar)
            }
            holidays.forEach {
                it.holHolidayCalendarUid = calendar.umCalendarUid
                it.holActive = true
            }
            removedHolidays.forEach { it.holActive = false }
            // Holidays with holUid 0 are inserted. Those already saved, together with the removed
            // ones, are updated in one call.
            repo.holidayDao.insertListAsync(holidays.filter { it.holUid == 0L })
            repo.holidayDao.updateListAsync(holidays.filter { it.holUid != 0L } + removedHolidays)
            view.loading = false
            view.finish()
        }
    }

}
