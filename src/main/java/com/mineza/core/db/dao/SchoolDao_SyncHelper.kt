/*
 * Declares four suspending bulk writers for sync: School and HolidayCalendar entity lists, each
 * paired with a writer for its _trk tracker list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendar_trk
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.School_trk

interface SchoolDao_SyncHelper {

    suspend fun _replaceSchool(entityList: List<School>)

    suspend fun _replaceSchool_trk(entityTrackerList: List<School_trk>)

    suspend fun _replaceHolidayCalendar(entityList: List<HolidayCalendar>)

    suspend fun _replaceHolidayCalendar_trk(entityTrackerList: List<HolidayCalendar_trk>)
}
