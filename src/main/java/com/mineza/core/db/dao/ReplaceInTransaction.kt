package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryProgress

/**
 * Transaction body that stores the entities received from the server through the sync helper.
 */
class `ContentEntryDao_Repo$getChildrenByParentUidWithCategoryFilterOrderByNameDesc$_loadHelper$1$invokeSuspend$$inlined$doorWithTransaction$1`(
        private val database: RoomDatabase,
        private val loadHelper: ContentEntryDaoRepoCategoryDescLoadHelper,
        private val seContainer: List<Container>,
        private val seContentEntryParentChildJoin: List<ContentEntryParentChildJoin>,
        private val seContentEntryProgress: List<ContentEntryProgress>,
        private val seContentEntry: List<ContentEntry>
) : suspend () -> Unit {
    /**
     * Hands each received list to the sync helper reached through loadHelper.repo, always in
     * this order: containers, parent-child joins, progress, then content entries. Each list is
     * passed unchanged, even when empty.
     */
    override suspend fun invoke() {
        loadHelper.repo._syncHelper._replaceContainer(seContainer)
        loadHelper.repo._syncHelper._replaceContentEntryParentChildJoin(seContentEntryParentChildJoin)
        loadHelper.repo._syncHelper._replaceContentEntryProgress(seContentEntryProgress)
        loadHelper.repo._syncHelper._replaceContentEntry(seContentEntry)
    }
}
