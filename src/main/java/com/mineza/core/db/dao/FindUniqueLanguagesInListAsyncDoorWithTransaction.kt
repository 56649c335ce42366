/*
 * Wraps writing a Language list as a no-argument suspend function: invoking it passes the list to
 * the loader repository's sync helper, which replaces those rows.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Language

class FindUniqueLanguagesInListAsyncDoorWithTransaction(
    private val database: RoomDatabase,
    private val loader: FindUniqueLanguagesInListLoadHelper,
    private val list: List<Language>
) : suspend () -> Unit {
    override suspend operator fun invoke(
    ) {
        loader.repo._syncHelper._replaceLanguage(list,)
    }
}
