/*
 * Declares two suspend calls that take whole lists of ClazzLog rows and of ClazzLog_trk tracker
 * rows; ClazzLogDao_UriResponder hands an instance to every handler.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ClazzLog_trk

interface ClazzLogDao_SyncHelper {

    suspend fun _replaceClazzLog(entityList: List<ClazzLog>)

    suspend fun _replaceClazzLog_trk(entityTrackerList: List<ClazzLog_trk>)
}
