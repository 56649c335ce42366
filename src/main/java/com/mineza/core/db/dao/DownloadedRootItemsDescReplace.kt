/*
 * Forwards the four entity lists of a downloadedRootItemsDesc response to the sync helper, one
 * replace call per entity type, passing each list unchanged.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryProgress

/**
 * Replaces the entities received for downloadedRootItemsDesc, in the order the sync helper expects.
 */
suspend fun ContentEntryDao_SyncHelper.replaceDownloadedRootItemsDesc(
    container: List<Container>,
    contentEntryParentChildJoin: List<ContentEntryParentChildJoin>,
    contentEntryProgress: List<ContentEntryProgress>,
    contentEntry: List<ContentEntry>,
) {
    // The calls run one after another, so containers are replaced before joins, then progress, and
    // the entries themselves come last.
    _replaceContainer(container)
    _replaceContentEntryParentChildJoin(contentEntryParentChildJoin)
    _replaceContentEntryProgress(contentEntryProgress)
    _replaceContentEntry(contentEntry)
}
