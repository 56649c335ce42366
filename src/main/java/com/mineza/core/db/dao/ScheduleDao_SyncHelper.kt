/*
 * Declares two suspend calls, each taking a list: Schedule rows, or their Schedule_trk tracker
 * rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.Schedule_trk

interface ScheduleDao_SyncHelper {

    suspend fun _replaceSchedule(entityList: List<Schedule>)

    suspend fun _replaceSchedule_trk(entityTrackerList: List<Schedule_trk>)
}
