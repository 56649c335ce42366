/*
 * Captures a repository and an entry list at construction, so the entries can later be handed to
 * the repository's sync helper when the object is called as a suspend function.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry

// Transaction block that replaces the given entries through the sync helper
class XLangMapEntryDao_Repo_getValuesWithListOfIdDoorWithTransaction : suspend () -> Unit{

    val database : androidx.room.RoomDatabase

    val repo : XLangMapEntryDao_Repo

    val list : List<XLangMapEntry>

        constructor(database : androidx.room.RoomDatabase, repo : XLangMapEntryDao_Repo, list :
List<XLangMapEntry>){
        this.database = database

        this.repo = repo

        this.list = list
        }
    override suspend fun invoke() {
        // The captured list is passed as is, and an empty list still reaches the helper.
        repo._syncHelper._replaceXLangMapEntry(list)
    }

}
