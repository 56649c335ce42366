/*
 * Hands one ContentEntry to the repo's sync helper as a single-item list for replacement, and does
 * nothing when it is null.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntry

suspend fun replaceContentEntryTransaction(
    _db: RoomDatabase,
    loadHelper: FindBySourceUrlLoadHelper,
    entity: ContentEntry?
) {
    if(entity == null)
        return

    loadHelper.repo._syncHelper._replaceContentEntry(listOf(entity))
}
