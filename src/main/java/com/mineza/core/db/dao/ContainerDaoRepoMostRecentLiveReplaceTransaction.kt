package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Container

internal class ContainerDaoRepoMostRecentLiveReplaceTransaction(
    private val database: RoomDatabase,
    private val loadHelper: ContainerDaoRepoMostRecentLiveLoadHelper,
    private val container: Container?
) {

    /**
     * Block run inside a transaction on [database]: stores the container loaded from the server
     * through the repository's sync helper, if one was received.
     */
    suspend fun replaceContainer() {
        // With a null container nothing is written, so any container already stored stays
        // unchanged.
        if (container != null) {
            loadHelper.repo._syncHelper._replaceContainer(listOf(container))
        }
    }
}
