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
        private val loadHelper: `ContentEntryDao_Repo$getChildrenByParentUidWithCategoryFilterOrderByNameDesc$_loadHelper$1`,
        private val seContainer: List<Container>,
        private val seContentEntryParentChildJoin: List<ContentEntryParentChildJoin>,
        private val seContentEntryProgress: List<ContentEntryProgress>,
        private val seContentEntry: List<ContentEntry>
) : suspend () -> Unit {
    /**
     * Hands each received list to the sync helper reached through loadHelper.this$0, always in
     * this order: containers, parent-child joins, progress, then content entries. Each list is
     * passed unchanged, even when empty.
     */
    override suspend fun invoke() {
        loadHelper.`this$0`._syncHelper._replaceContainer(seContainer)
        loadHelper.`this$0`._syncHelper._replaceContentEntryParentChildJoin(seContentEntryParentChildJoin)
        loadHelper.`this$0`._syncHelper._replaceContentEntryProgress(seContentEntryProgress)
        loadHelper.`this$0`._syncHelper._replaceContentEntry(seContentEntry)
    }
}
