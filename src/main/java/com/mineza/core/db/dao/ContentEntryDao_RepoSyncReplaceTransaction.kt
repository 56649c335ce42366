/*
 * Takes four entity lists and hands each to the matching replace method of the repository's sync
 * helper, running every call inside doorWithTransaction on the given database.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.doorWithTransaction
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryProgress

// Replaces the synced entities one after another within a single database transaction
suspend fun replaceSyncedEntitiesInTransaction(
    _db: RoomDatabase,
    _repo: ContentEntryDao_Repo,
    seContainer: List<Container>,
    seContentEntryParentChildJoin: List<ContentEntryParentChildJoin>,
    seContentEntryProgress: List<ContentEntryProgress>,
    seContentEntry: List<ContentEntry>,
) = _db.doorWithTransaction {
    // Lists pass through unchecked, so an empty list reaches its replace method as is; the calls
    // run with containers first and content entries last.
    _repo._syncHelper._replaceContainer(seContainer)
    _repo._syncHelper._replaceContentEntryParentChildJoin(seContentEntryParentChildJoin)
    _repo._syncHelper._replaceContentEntryProgress(seContentEntryProgress)
    _repo._syncHelper._replaceContentEntry(seContentEntry)
}
