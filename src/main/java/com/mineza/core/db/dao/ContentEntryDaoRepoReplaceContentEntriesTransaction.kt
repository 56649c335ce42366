/*
 * Invoking an instance passes its stored content entries in one call to the repository sync
 * helper's replace routine.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntry

class ContentEntryDaoRepoReplaceContentEntriesTransaction(
        private val database: RoomDatabase,
        private val repo: ContentEntryDao_Repo,
        private val contentEntries: List<ContentEntry>,
){

    suspend operator fun invoke() {
        repo._syncHelper._replaceContentEntry(contentEntries)
    }

}
