package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment

/**
 * Passes a ClazzEnrolment straight to the DAO's insertAsync and widens the result to Any?.
 */
suspend fun ClazzEnrolmentDao.insertAsyncResult(entity: ClazzEnrolment): Any? {
    return insertAsync(entity)
}
