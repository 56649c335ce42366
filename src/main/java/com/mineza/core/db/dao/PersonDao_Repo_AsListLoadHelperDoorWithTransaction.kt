/*
 * Wraps writing a downloaded list of Person rows through the repo's sync helper as a suspend block
 * that takes no arguments.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Person

internal class PersonDao_Repo_AsListLoadHelperDoorWithTransaction internal constructor(private val sePerson: List<Person>, private val loadHelper: PersonDao_Repo_FindPersonsWithPermissionAsListLoadHelper, private val database: RoomDatabase) : suspend ()-> Unit  {
    /**
     * Hands the whole list to _replacePerson in one call.
     */
    override suspend fun invoke(): Unit {
        loadHelper.repo._syncHelper._replacePerson(sePerson)
    } 
}
