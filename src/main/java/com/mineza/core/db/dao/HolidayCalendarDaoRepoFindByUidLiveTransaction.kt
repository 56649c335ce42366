/*
 * Stores a possibly null holiday calendar through the load helper's DAO sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.HolidayCalendar

class HolidayCalendarDaoRepoFindByUidLiveTransaction (
private  val database: RoomDatabase,
private val loadHelper: FindByUidLive,
private  val calendar: HolidayCalendar?
) {
    open suspend fun run() {
        // A null calendar means nothing to store, so run returns without writing.
        if(calendar != null) {
            loadHelper.dao._syncHelper._replaceHolidayCalendar(listOf(calendar))
        }
    }
}
