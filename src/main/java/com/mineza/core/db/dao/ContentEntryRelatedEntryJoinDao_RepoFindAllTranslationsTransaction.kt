/*
 * Writes languages and translation joins downloaded by the repository into the local database
 * through the repository's sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.Language

class ContentEntryRelatedEntryJoinDao_RepoFindAllTranslationsTransaction(
        private val repo: ContentEntryRelatedEntryJoinDao_Repo,
        private val database: RoomDatabase, //not currently used
        private val seLanguage: List<Language>,
        private val seContentEntryRelatedEntryJoin: List<ContentEntryRelatedEntryJoin>,
) {
    /**
     * Languages are replaced before the joins; the repository runs this inside
     * doorWithTransaction.
     */
    suspend operator fun invoke() {
            repo._syncHelper._replaceLanguage(seLanguage)

        repo._syncHelper._replaceContentEntryRelatedEntryJoin(seContentEntryRelatedEntryJoin)
    }
}
