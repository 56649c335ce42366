package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.HolidayCalendarListView
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Lists the active holiday calendars; a click on one opens it for editing, Add opens a new one.
 */
class HolidayCalendarListPresenter(private val view: HolidayCalendarListView, di: DI) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    fun onCreate() {
        view.list = db.holidayCalendarDao.findAllHolidaysWithEntriesCount()
    }

    fun handleClickEntry(entry: HolidayCalendarWithNumEntries) = view.showHolidayCalendarEdit(entry.umCalendarUid)

    fun handleClickCreateNew() = view.showHolidayCalendarEdit(0)

}
