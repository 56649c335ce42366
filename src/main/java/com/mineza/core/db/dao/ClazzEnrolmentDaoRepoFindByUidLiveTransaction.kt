/*
 * Saves a fetched ClazzEnrolment through the sync helper's replace call, and does nothing when
 * given null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment

internal suspend fun ClazzEnrolmentDao_Repo.findByUidLiveTransaction(entity: ClazzEnrolment?) {
            if(entity != null) {
                _syncHelper._replaceClazzEnrolment(listOf(entity))
            }
        
}
