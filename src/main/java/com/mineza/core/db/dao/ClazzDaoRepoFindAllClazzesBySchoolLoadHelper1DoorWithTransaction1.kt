/*
 * Replaces the stored Clazz rows with the given list by calling the sync helper of the outer
 * helper's dao when invoked.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Clazz

class ClazzDaoRepoFindAllClazzesBySchoolLoadHelper1DoorWithTransaction1(private val database: RoomDatabase, private val outer: ClazzDaoRepoFindAllClazzesBySchoolLoadHelper1, private val seClazz: List<Clazz>) {
    suspend operator fun invoke() {
        outer.dao._syncHelper._replaceClazz(seClazz)
    }
}
