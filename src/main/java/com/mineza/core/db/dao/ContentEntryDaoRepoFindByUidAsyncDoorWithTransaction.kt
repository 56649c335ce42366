/*
 * Writes a fetched content entry, when there is one, into the local database as a one-element list
 * through the repository's sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

internal class ContentEntryDaoRepoFindByUidAsyncDoorWithTransaction(private val database: RoomDatabase, private val outer: ContentEntryDao_Repo_findByUidAsync__loadHelper_1, private val entry: com.mineza.lib.db.entities.ContentEntry?) {

    
     suspend fun invoke() {
                        // A null entry makes no replace call.
                        if(entry != null) {
                                   outer.repo._syncHelper._replaceContentEntry(listOf(entry))}
      
    }

}
