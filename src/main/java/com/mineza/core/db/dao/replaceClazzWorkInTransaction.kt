package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWork

// Called from within the transaction opened by the caller
suspend fun ClazzWorkDao_Repo.replaceClazzWorkInTransaction(entities: List<ClazzWork>) {
    // The whole list goes to the sync helper in one call, with no filtering.
    _syncHelper._replaceClazzWork(entities)
}
