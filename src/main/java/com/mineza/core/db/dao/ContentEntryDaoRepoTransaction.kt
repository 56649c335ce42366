package com.mineza.core.db.dao

import androidx.room.RoomDatabase

class ContentEntryDaoRepoTransaction(
    val database: RoomDatabase,
    private val loadHelper: ContentEntryDaoRepoLoadHelper,
    private val containers: List<*>,
    private val parentChildJoins: List<*>,
    private val contentEntries: List<*>,
) {

    /**
     * Replaces containers, then parent-child joins, then entries. Nothing here catches errors, so
     * a throw from an earlier call skips the later ones.
     */
    suspend fun run() {
        //Inserts / replaces that make up all records coming from this response
        loadHelper.repo._syncHelper._replaceContainer(containers)
        loadHelper.repo._syncHelper._replaceContentEntryParentChildJoin(parentChildJoins)
        loadHelper.repo._syncHelper._replaceContentEntry(contentEntries)
    }
}
