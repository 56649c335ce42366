/*
 * Hands the given list of content entries unchanged to the repository's sync helper replace call.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer

private suspend fun ContentEntryDao_Repo.`replaceContentEntriesInTransaction`(`it`:
    List<ContentEntryWithParentChildJoinAndMostRecentContainer>) {
  _syncHelper._replaceContentEntry(`it`)
}
