/*
 * Declares suspend list writes in pairs, one for an entity's rows and one for its _trk tracker
 * rows, covering Clazz, ClazzEnrolment, HolidayCalendar and School.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolment_trk
import com.mineza.lib.db.entities.Clazz_trk
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendar_trk
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.School_trk

/**
 * Each method takes a whole list, so a received batch of rows or tracker rows is passed in one
 * call.
 */
interface ClazzDao_SyncHelper {

    suspend fun _replaceClazz(entityList: List<Clazz>)

    suspend fun _replaceClazz_trk(entityTrackerList: List<Clazz_trk>)

    suspend fun _replaceClazzEnrolment(entityList: List<ClazzEnrolment>)

    suspend fun _replaceClazzEnrolment_trk(entityTrackerList: List<ClazzEnrolment_trk>)

    suspend fun _replaceHolidayCalendar(entityList: List<HolidayCalendar>)

    suspend fun _replaceHolidayCalendar_trk(entityTrackerList: List<HolidayCalendar_trk>)

    suspend fun _replaceSchool(entityList: List<School>)

    suspend fun _replaceSchool_trk(entityTrackerList: List<School_trk>)
}
