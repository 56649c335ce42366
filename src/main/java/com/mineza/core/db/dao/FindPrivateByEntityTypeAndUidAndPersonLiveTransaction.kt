/*
 * Wraps the writes for one fetched result as a suspend callable. Invoking it replaces persons
 * first, then comments, through the sync helper that it reaches via the outer load helper's
 * repository.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.Person

// Stores the received persons and comments inside the database transaction
@Suppress("REDUNDANT_PROJECTION_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
internal class FindPrivateByEntityTypeAndUidAndPersonLiveTransaction(
    private val database: RoomDatabase, private val `outer`: FindPrivateByEntityTypeAndUidAndPersonLiveLoadHelper,
        private val _sePerson: List<Person>, private val _seComments: List<CommentsWithPerson>) {

  /**
   * Opens no transaction itself, so the caller has to run it inside one for both replaces to
   * commit together.
   */
  suspend operator fun invoke() {
    outer.repo._syncHelper._replacePerson(_sePerson)
    outer.repo._syncHelper._replaceComments(_seComments)
  }

}
