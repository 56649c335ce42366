/*
 * Replaces one statement locally through the repository's sync helper; a null statement does
 * nothing.
 */
package com.mineza.core.db.dao

internal class GetOneStatementReplaceTransaction(
    private val database: androidx.room.RoomDatabase,
    private val repo: StatementDao_Repo,
    private val statementEntity: com.mineza.lib.db.entities.StatementEntity?,
) {
    suspend operator fun invoke() {
        if(statementEntity != null) {
            repo._syncHelper._replaceStatementEntity(listOf(statementEntity))

        }

    }
}
