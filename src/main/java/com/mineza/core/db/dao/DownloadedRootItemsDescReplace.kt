package com.mineza.core.db.dao

/**
 * Replaces the entities received for downloadedRootItemsDesc, in the order the sync helper expects.
 */
suspend fun ContentEntryDao_SyncHelper.replaceDownloadedRootItemsDesc(
    container: List<Any?>,
    contentEntryParentChildJoin: List<Any?>,
    contentEntryProgress: List<Any?>,
    contentEntry: List<Any?>,
) {
    // Each call suspends until done before the next starts, so the four replacements always run in
    // this order.
    _replaceContainer(container)
    _replaceContentEntryParentChildJoin(contentEntryParentChildJoin)
    _replaceContentEntryProgress(contentEntryProgress)
    _replaceContentEntry(contentEntry)
}
