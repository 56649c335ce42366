/*
 * Replaces one optional container through the repository sync helper inside a single Room
 * transaction.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.mineza.lib.db.entities.Container

internal class ContainerDaoRepoReplaceContainerTransaction(
    private val database: RoomDatabase,
    private val containerDao: ContainerDao_Repo,
    private val container: Container?,
) {

    suspend fun run() {
        database.withTransaction {
            // A null container still opens and commits an empty transaction instead of skipping
            // it.
            if(container != null) {
                containerDao
                    ._syncHelper
                    ._replaceContainer(listOf(container!!))
            }
        }
    }
}
