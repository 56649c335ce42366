/*
 * Suspending helper that calls insertListAsync on the receiver with the given list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

/**
 * The explicit Unit return type means callers get no result back from this call.
 */
suspend fun ContentEntryDao.insertListAsync(entityList: List<ContentEntry>): Unit {
    insertListAsync(entityList = entityList)
}
