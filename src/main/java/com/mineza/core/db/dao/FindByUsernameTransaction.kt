/*
 * Writes a fetched Person into local storage through the sync helper's replace call. A null result
 * leaves the database untouched.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Person

class FindByUsernameTransaction(private val _db: RoomDatabase, private val repo: PersonDao_Repo,
        private val _result: Person?) {
    public suspend fun invoke() : Unit {
        if(_result != null) {
            repo._syncHelper._replacePerson(listOf(_result))
        }
    }
}
