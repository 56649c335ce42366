/*
 * Writes the comments, clazz work submissions and people held in its constructor lists into local
 * storage by handing each list to the matching replace call on the repository's sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.Person

//Stores the comments, submissions and people received from the server through the sync helper
class ClazzWorkDaoRepoFindStudentProgressSyncTransaction(val database: RoomDatabase, val outer: ClazzWorkDaoRepoLoadHelper, val seComments: List<@JvmSuppressWildcards Comments>, val seClazzWorkSubmission: List<@JvmSuppressWildcards ClazzWorkSubmission>, val sePerson: List<@JvmSuppressWildcards Person>) {
    /**
     * Must run inside a coroutine, and each replace call finishes before the next one starts.
     */
    suspend operator fun invoke() {
        outer.repo._syncHelper._replaceComments(seComments)
        outer.repo._syncHelper._replaceClazzWorkSubmission(seClazzWorkSubmission)
        outer.repo._syncHelper._replacePerson(sePerson)
    }
}
