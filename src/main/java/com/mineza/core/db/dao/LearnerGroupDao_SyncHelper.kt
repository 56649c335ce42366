/*
 * Declares two suspend calls, each taking a whole list: LearnerGroup rows and LearnerGroup_trk
 * tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LearnerGroup
import com.mineza.lib.db.entities.LearnerGroup_trk

interface LearnerGroupDao_SyncHelper {

    suspend fun _replaceLearnerGroup(entityList: List<LearnerGroup>)

    suspend fun _replaceLearnerGroup_trk(entityTrackerList: List<LearnerGroup_trk>)
}
