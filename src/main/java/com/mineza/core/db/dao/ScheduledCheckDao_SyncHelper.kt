/*
 * Declares two suspending bulk writers for sync, one for ScheduledCheck lists and one for their
 * ScheduledCheck_trk tracker lists.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ScheduledCheck
import com.mineza.lib.db.entities.ScheduledCheck_trk

interface ScheduledCheckDao_SyncHelper {

    suspend fun _replaceScheduledCheck(entityList: List<ScheduledCheck>)

    suspend fun _replaceScheduledCheck_trk(entityTrackerList: List<ScheduledCheck_trk>)
}
