/*
 * Holds a list of persons with display details and, when invoked, passes the whole list to the
 * sync helper's replace operation.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.PersonWithDisplayDetails

class PersonsWithPermissionTransactionBlock(
    private val database: RoomDatabase,
    private val daoRepo: PersonDao_Repo,
    private val sePerson: List<PersonWithDisplayDetails>
) {

    suspend operator fun invoke(){
        daoRepo._syncHelper._replacePerson(sePerson)
    }

}
