/*
 * Passes the language rows, then the content entry rows, to the sync helper's replace calls for a
 * findAllLive result.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.Language

internal suspend fun ContentEntryDao_Repo.replaceFindAllLiveEntries(
    seLanguage: List<Language>, seContentEntry:  List<ContentEntry>) {
    _syncHelper._replaceLanguage(seLanguage)
    _syncHelper._replaceContentEntry(seContentEntry)
}
