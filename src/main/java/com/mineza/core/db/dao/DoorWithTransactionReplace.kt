/*
 * Writes one fetched person-with-display-details record into local storage through the
 * repository's sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.PersonWithDisplayDetails

internal class DoorWithTransactionReplace(
    private val database: RoomDatabase,
    private val repo: PersonDao_Repo,
    private val details: PersonWithDisplayDetails?,
) {
    suspend fun run() {
           // A null record writes nothing; otherwise it is passed as a one-element list.
           if(details != null){
                 repo._syncHelper._replacePerson(listOf(details))
           }
    }

}
