/*
 * Replaces one content entry through the repository's sync helper as a one-element list, and skips
 * null entries.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntry

suspend fun ContentEntryDao_Repo.replaceContentEntryInTransaction(_db: RoomDatabase, contentEntry: ContentEntry?) {
    if(contentEntry != null) {
        this._syncHelper._replaceContentEntry(listOf(contentEntry))
    }
}
