/*
 * Declares suspend calls that replace LeavingReason rows and their LeavingReason_trk tracker rows
 * in bulk.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.LeavingReason_trk

interface LeavingReasonDao_SyncHelper {

    suspend fun _replaceLeavingReason(entityList: List<LeavingReason>)

    suspend fun _replaceLeavingReason_trk(entityTrackerList: List<LeavingReason_trk>)
}
