/*
 * When invoked, passes the wrapped ContentEntry as a one-element list to the repository sync
 * helper's replace; a null entry does nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntry

class ContentByUuidReplaceTransaction(
    private val database: RoomDatabase,
    private val loadHelper: ContentByUuidLoadHelper,
    private val entry: ContentEntry?
) {

    suspend operator fun invoke() {
        entry?.also {
            loadHelper.repo._syncHelper._replaceContentEntry(listOf(it))
        }
    }
}
