/*
 * Writes the given ClazzWork, ClazzWorkSubmission and person through the repository's sync helper,
 * each wrapped in a one-element list.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

internal class ClazzWorkEnrolmentSyncTransaction(
    private val database: RoomDatabase,
    private val loadHelper: ClazzWorkEnrolmentLoadHelper,
    private val work: ClazzWork?,
    private val submission: ClazzWorkSubmission?,
    private val person: PersonWithClazzWorkAndSubmission?,
) {

    /**
     * A null argument is skipped, and the replace calls run one after another in the order work,
     * submission, person.
     */
    suspend fun replaceAll() {
        work?.also { loadHelper.repo._syncHelper._replaceClazzWork(listOf(it)) }
        submission?.also { loadHelper.repo._syncHelper._replaceClazzWorkSubmission(listOf(it)) }
        person?.also { loadHelper.repo._syncHelper._replacePerson(listOf(it)) }
    }
}
