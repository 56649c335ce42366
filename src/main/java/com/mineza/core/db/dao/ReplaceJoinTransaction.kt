/*
 * Wraps one replace-list call on the repository sync helper as a suspend invokable step.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntryParentChildJoin

class ReplaceJoinTransaction(
    private val database: RoomDatabase,
    private val repo: ContentEntryParentChildJoinDao_Repo,
    private val seContentEntryParentChildJoin: List<ContentEntryParentChildJoin>
) {

    suspend operator fun invoke() {
        // The whole list is handed over in a single call.
        repo._syncHelper._replaceContentEntryParentChildJoin(
            seContentEntryParentChildJoin)
    }
}
