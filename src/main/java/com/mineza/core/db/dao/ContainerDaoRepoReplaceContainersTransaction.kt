/*
 * Keeps a list of containers and, when replaceContainers runs, passes the whole list to the
 * repository sync helper's _replaceContainer call.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Container

class ContainerDaoRepoReplaceContainersTransaction(
    private val database: RoomDatabase,
    private val repo: ContainerDao_Repo,
    private val seContainer: List<Container>
) {

    /**
     * Does not open a transaction itself.
     */
    public suspend fun replaceContainers() {
        repo._syncHelper._replaceContainer(
            seContainer)
    }
}
