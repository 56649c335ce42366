/*
 * Replaces one optional class enrolment through the repository's sync helper, inside a Room
 * transaction that runs when the object is invoked. A null enrolment still opens the transaction
 * but writes nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.mineza.lib.db.entities.ClazzEnrolment

class ReplaceClazzEnrolmentTransaction(
    private val database: RoomDatabase,
    private val repo: ClazzEnrolmentDao_Repo,
    private val enrolment: ClazzEnrolment?
) {

    suspend operator fun invoke() {
        database.withTransaction {
            if(enrolment != null){
                repo._syncHelper._replaceClazzEnrolment(listOf(enrolment))
            }
        }
    }
}
