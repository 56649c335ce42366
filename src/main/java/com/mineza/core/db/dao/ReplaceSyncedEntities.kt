/*
 * Replaces persons first, then comments, through the sync helper; no transaction is opened here.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.Person

suspend fun CommentsDao_Repo.replaceSyncedEntities(sePerson: List<Person>,
                                                   seComments: List<CommentsWithPerson>) {
    _syncHelper._replacePerson(sePerson)
    _syncHelper._replaceComments(seComments)
}
