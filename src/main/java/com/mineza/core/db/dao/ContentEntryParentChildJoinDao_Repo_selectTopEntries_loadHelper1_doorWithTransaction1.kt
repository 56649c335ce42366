/*
 * Packages the replacement of a downloaded ContentEntry list through the outer repository's sync
 * helper as a no-argument suspend function that a caller can run later.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntry

class ContentEntryParentChildJoinDao_Repo_selectTopEntries_loadHelper1_doorWithTransaction1(
    private val database: RoomDatabase,
    private val loadHelper:
            SelectTopEntriesLoadHelper,
    private val seContentEntry: List<ContentEntry>
) : suspend () -> Unit {
    override suspend fun invoke() {
        loadHelper.outer._syncHelper._replaceContentEntry(seContentEntry)
    }
}
