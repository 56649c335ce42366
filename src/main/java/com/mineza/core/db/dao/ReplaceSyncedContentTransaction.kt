/*
 * Writes synced content into the local database through the repository's sync helper, taking every
 * list from the caller and returning nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorWithTransaction
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryProgress

/**
 * Replaces the synced containers, content entry parent-child joins, content entry progress
 * and content entries within one transaction.
 */
suspend fun replaceSyncedContentTransaction(
    db: RoomDatabase,
    loadHelper: FindAllContentLoadHelper,
    syncedContent: List<Container>,
    relatedContentEntryParentChildJoin: List<ContentEntryParentChildJoin>,
    relatedContentEntryProgress: List<ContentEntryProgress>,
    content: List<ContentEntry>) {
    // All four replace calls sit inside one block, so they run in this order: containers, joins,
    // progress, then entries.
    db.doorWithTransaction {
        // Each list is passed through unchanged, and an empty list still issues its replace call.
        loadHelper.repo._syncHelper._replaceContainer(syncedContent)
        loadHelper.repo._syncHelper._replaceContentEntryParentChildJoin(relatedContentEntryParentChildJoin)
        loadHelper.repo._syncHelper._replaceContentEntryProgress(relatedContentEntryProgress)
        loadHelper.repo._syncHelper._replaceContentEntry(content)
    }
}
