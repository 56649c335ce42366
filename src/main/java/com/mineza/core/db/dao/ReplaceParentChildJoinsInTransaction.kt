/*
 * Replaces the given join rows through the repository's sync helper inside one Room transaction,
 * so that the write commits all-or-nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

suspend fun replaceParentChildJoinsInTransaction(database: RoomDatabase, repo: ContentEntryParentChildJoinDao_Repo, entities: List<ContentEntryParentChildJoin>) {
    database.withTransaction {
        repo._syncHelper._replaceContentEntryParentChildJoin(entities)
    }
}
