/*
 * Replaces a leaving reason and then an enrolment in the local store, each passed as a one-item
 * list. A null argument skips only its own write.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.LeavingReason

suspend fun ClazzEnrolmentDao_SyncHelper.replaceEnrolmentWithLeavingReason(leavingReason: LeavingReason?,
            clazzEnrolment: ClazzEnrolmentWithLeavingReason?){
        if(leavingReason != null) {
            _replaceLeavingReason(listOf(leavingReason))
        }
        if(clazzEnrolment != null) {
            _replaceClazzEnrolment(listOf(clazzEnrolment))
        }
    }
