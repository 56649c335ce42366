/*
 * Replaces the given language and then the content entry through _syncHelper, each as a
 * one-element list and each skipped when null.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.Language

suspend fun ContentEntryDao_Repo.findEntryWithLanguageDoorTransaction(
    _db: RoomDatabase,
    _language: Language?,
    _contentEntry: ContentEntryWithLanguage?,
) {
    if(_language != null) {
        _syncHelper._replaceLanguage(listOf(_language))
    }
    if(_contentEntry != null) {
        _syncHelper._replaceContentEntry(listOf(_contentEntry))
    }
}
