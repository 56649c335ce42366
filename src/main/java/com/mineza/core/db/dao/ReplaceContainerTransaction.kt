/*
 * Packages a replace of the given containers through the sync helper as a suspend function object,
 * run when invoked.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Container

class ReplaceContainerTransaction(private val database: RoomDatabase, private val repo: ContainerDao_Repo, private val containers: List<Container>,)
    : suspend () -> Unit {
    override suspend fun invoke() {
        repo._syncHelper._replaceContainer(containers)
    }
}
