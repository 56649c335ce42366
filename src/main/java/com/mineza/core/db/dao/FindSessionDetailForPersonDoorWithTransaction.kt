/*
 * Writes the given verb entities first, then the statement entities, into local storage through
 * the sync helper of the load helper's repository.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

internal class FindSessionDetailForPersonDoorWithTransaction(private val database: RoomDatabase, private val loadHelper: FindSessionDetailForPersonLoadHelper, private val verbEntities: List<com.mineza.lib.db.entities.VerbEntity>, private val statementEntities: List<com.mineza.lib.db.entities.StatementEntity>) {
    suspend operator fun invoke() {
      loadHelper.repo._syncHelper._replaceVerbEntity(verbEntities)
      loadHelper.repo._syncHelper._replaceStatementEntity(statementEntities)
    }
}
