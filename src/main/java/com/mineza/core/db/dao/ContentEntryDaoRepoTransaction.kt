/*
 * Holds the containers, parent-child joins and content entries from one response and passes each
 * list to the matching replace call of the repository's sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

class ContentEntryDaoRepoTransaction(
    val database: RoomDatabase,
    private val loadHelper: ContentEntryDaoRepoLoadHelper,
    private val containers: List<Container>,
    private val parentChildJoins: List<ContentEntryParentChildJoin>,
    private val contentEntries: List<ContentEntry>,
) {

    /**
     * Each call finishes before the next begins, so containers go first, then joins, then entries;
     * empty lists are passed on unchecked.
     */
    suspend fun run() {
        //Inserts / replaces that make up all records coming from this response
        loadHelper.repo._syncHelper._replaceContainer(containers)
        loadHelper.repo._syncHelper._replaceContentEntryParentChildJoin(parentChildJoins)
        loadHelper.repo._syncHelper._replaceContentEntry(contentEntries)
    }
}
