/*
 * Replaces containers, parent-child joins and content entries through the repository's sync helper
 * when invoked, using the lists given at construction.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

class GetAllEntriesRecursivelyTransaction(val database: RoomDatabase,
   val loadHelper: GetAllEntriesRecursivelyLoadHelper,
   val containers: List<Container>,
   val parentChildJoins: List<ContentEntryParentChildJoin>,
   val entries: List<ContentEntry>){

    /**
     * The three replacements run one after another in this order, and nothing is caught, so a
     * failure stops the later ones.
     */
    suspend operator fun invoke() {
        this.loadHelper.repo._syncHelper._replaceContainer(containers)
        this.loadHelper.repo._syncHelper._replaceContentEntryParentChildJoin(parentChildJoins)
        this.loadHelper.repo._syncHelper._replaceContentEntry(entries)
    }
}
