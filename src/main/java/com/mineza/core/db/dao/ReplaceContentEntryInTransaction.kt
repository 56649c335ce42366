/*
 * Stores a fetched ContentEntry through the repository sync helper as a one-item list, and skips
 * null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

internal suspend fun ContentEntryDaoRepoFindByUidLoadHelper.replaceContentEntryInTransaction(entry: ContentEntry?) {
    if(entry != null) {
        repo._syncHelper._replaceContentEntry(listOf(entry))
    }
}
