/*
 * Writes one fetched ClazzWorkWithMetrics through the sync helper inside a Room transaction, and
 * does nothing when it is null.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.lib.db.entities.ClazzWorkWithMetrics

internal suspend fun ClazzWorkDao_Repo.replaceClazzWorkInTransaction(
    _result: ClazzWorkWithMetrics?,
) {
    _db.withTransaction {
        if (_result != null) {
            _syncHelper._replaceClazzWork(listOf(_result))
        }
    }
}
