/*
 * Replaces one nullable entry through the repository's sync helper by wrapping it in a one-element
 * list.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.XLangMapEntry

suspend fun replaceXLangMapEntryInTransaction(_db: RoomDatabase,
        xLangMapEntryDao_Repo: XLangMapEntryDao_Repo, _item: XLangMapEntry?) {
    if(_item != null) {
        xLangMapEntryDao_Repo._syncHelper._replaceXLangMapEntry(listOf(_item))
    }
}
