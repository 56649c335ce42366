/*
 * Writes entity lists fetched from the server into the local database through the repository's
 * sync helper. Invoking it makes one replace call per table in a fixed order: containers,
 * parent-child joins, progress, then content entries.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

class ContentEntryDaoRepoCategoryTransaction(
    private val database: RoomDatabase,
    private val loadHelper: ContentEntryDaoRepoCategoryLoadHelper,
    private val seContainer: List<com.mineza.lib.db.entities.Container>,
    private val seContentEntryParentChildJoin: List<com.mineza.lib.db.entities.ContentEntryParentChildJoin>,
    private val seContentEntryProgress: List<com.mineza.lib.db.entities.ContentEntryProgress>,
    private val seContentEntry: List<com.mineza.lib.db.entities.ContentEntry>,
) {
    /**
     * If one replace throws, the later ones are skipped, and this method does not undo the earlier
     * ones.
     */
    suspend operator fun invoke() {
        loadHelper.repo._syncHelper._replaceContainer(seContainer)
        loadHelper.repo._syncHelper._replaceContentEntryParentChildJoin(seContentEntryParentChildJoin)
        loadHelper.repo._syncHelper._replaceContentEntryProgress(seContentEntryProgress)
        loadHelper.repo._syncHelper._replaceContentEntry(seContentEntry)
    }
}
