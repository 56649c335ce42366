/*
 * Stores a fetched Language through the sync helper's replace call as a one-item list; a null
 * entity writes nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Language

internal suspend fun replaceLanguage(database: RoomDatabase,
        syncHelper: LanguageDao_SyncHelper, entity: Language?) {
    if(entity != null) {
        syncHelper._replaceLanguage(listOf(entity))
    }
}
