package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkContentJoin

/**
 * Stores a join received from the server through the sync helper; run inside a database transaction.
 */
suspend fun ClazzWorkContentJoinDao_Repo.replaceJoinInTransaction(join: ClazzWorkContentJoin?) {
    // A null join stores nothing; otherwise it is passed as a one-element list.
    if(join != null) {
        this._syncHelper._replaceClazzWorkContentJoin(listOf(join))
    }
}
