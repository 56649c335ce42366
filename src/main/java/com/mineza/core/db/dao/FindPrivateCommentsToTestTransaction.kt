/*
 * When invoked, replaces the stored persons and then the stored comments with the supplied lists,
 * using the repository's sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.Person

class FindPrivateCommentsToTestTransaction(val database : RoomDatabase, val repo : CommentsDao_Repo, val sePerson:List<Person>, val seComments:List<CommentsWithPerson>) {
    
    suspend operator fun invoke() {
    repo._syncHelper._replacePerson(sePerson)
    repo._syncHelper._replaceComments(seComments)}
}
