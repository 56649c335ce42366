/*
 * Replaces one fetched Clazz locally through the load helper's repository sync helper, and writes
 * nothing when the Clazz is null.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Clazz

internal class ClazzDaoRepoFindByUidLoadHelperDoorWithTransaction(val database: RoomDatabase, val loadHelper: ClazzDao_RepoFindByUidLoadHelper, val seClazz: Clazz?) {

    suspend operator fun invoke() {
        if(seClazz != null) {
            loadHelper.repo._syncHelper._replaceClazz(listOf(seClazz))
        }
    }
}
