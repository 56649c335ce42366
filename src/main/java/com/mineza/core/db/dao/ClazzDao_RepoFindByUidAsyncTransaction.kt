/*
 * Writes a fetched Clazz through the repository's sync helper, but only when one is present.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Clazz

class ClazzDao_RepoFindByUidAsyncTransaction(private val database: RoomDatabase, private val repo: ClazzDao_Repo, private val seClazz: Clazz?) {

    suspend operator fun invoke() {
        if (seClazz != null) {
            // A null seClazz writes nothing.
            repo._syncHelper._replaceClazz(listOf(seClazz))
        }
    }
}
