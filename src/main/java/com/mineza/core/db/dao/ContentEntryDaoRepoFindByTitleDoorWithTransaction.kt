/*
 * Replaces a non-null ContentEntry through the sync helper; null does nothing.
 */
package com.mineza.core.db.dao

internal suspend fun ContentEntryDao_Repo.findByTitleDoorWithTransaction(entry: com.mineza.lib.db.entities.ContentEntry?) {
if(entry != null) {
   _syncHelper._replaceContentEntry(listOf(entry))
}
}
