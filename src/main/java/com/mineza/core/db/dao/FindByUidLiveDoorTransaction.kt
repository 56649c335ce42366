/*
 * When invoked with a non-null Clazz, this passes it as a one-item list to the sync helper's
 * replace call; a null Clazz does nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Clazz

internal class FindByUidLiveDoorTransaction(private val database: RoomDatabase, private val daoRepo: ClazzDao_Repo, private val clazz: Clazz?) {

     suspend operator fun invoke() {
        clazz?.apply { daoRepo._syncHelper._replaceClazz(listOf(clazz)) }
    }
}
