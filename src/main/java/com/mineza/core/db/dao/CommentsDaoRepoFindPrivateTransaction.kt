/*
 * Replaces the given Person rows and then the Comments rows through the sync helper, in that
 * order.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.Person

internal suspend fun CommentsDao_Repo.findPrivateTransaction(_sePerson: List<Person>, _seComments: List<Comments>) {
    _syncHelper._replacePerson(_sePerson)
    _syncHelper._replaceComments(_seComments)
}
