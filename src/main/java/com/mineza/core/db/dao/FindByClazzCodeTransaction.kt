/*
 * Replaces the given Clazz through the repository's sync helper; a null clazz does nothing.
 */
package com.mineza.core.db.dao

class FindByClazzCodeTransaction(private val database: androidx.room.RoomDatabase, private val repo: ClazzDao_Repo, private val clazz: com.mineza.lib.db.entities.Clazz?) {

    suspend fun invokeSuspend() {
        clazz?.also { repo._syncHelper._replaceClazz(listOf(clazz)) }
    }

}
