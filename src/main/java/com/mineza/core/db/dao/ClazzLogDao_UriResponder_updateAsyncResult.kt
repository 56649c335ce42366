/*
 * Suspending wrapper that calls updateAsync on the ClazzLog, discarding any result and returning
 * Unit.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog

suspend fun ClazzLogDao.updateAsyncResult(clazzLog: ClazzLog) {
        this.updateAsync(clazzLog)
}
