/*
 * Declares suspending bulk replacements for Holiday rows and their Holiday_trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.Holiday_trk

interface HolidayDao_SyncHelper {

    suspend fun _replaceHoliday(entityList: List<Holiday>)

    suspend fun _replaceHoliday_trk(entityTrackerList: List<Holiday_trk>)
}
