/*
 * Replaces a single loaded entry in the local store, and does nothing when it is null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry
import kotlin.collections.listOf

internal suspend fun XLangMapEntryDao_Repo._replaceLoadedXLangMapEntry(it: XLangMapEntry?) {
    if(it != null) {
        _syncHelper._replaceXLangMapEntry(listOf(it))
    }
}
