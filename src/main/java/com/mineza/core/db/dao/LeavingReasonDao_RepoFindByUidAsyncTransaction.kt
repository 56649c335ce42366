/*
 * Passes a non-null leaving reason to the sync helper as a one-element replace; null does nothing.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason

public suspend fun LeavingReasonDao_Repo.findByUidAsyncTransaction(leavingReasonParam: LeavingReason?) {
    if(leavingReasonParam != null) {
        _syncHelper._replaceLeavingReason(listOf(leavingReasonParam))
    }
}
