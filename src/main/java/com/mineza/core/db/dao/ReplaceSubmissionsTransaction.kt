/*
 * Holds a list of submissions and, when invoked, passes the whole list in one call to the repo
 * sync helper's replace routine.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzWorkSubmission

internal class ReplaceSubmissionsTransaction(
        private val database : RoomDatabase,
        private val repo : ClazzWorkSubmissionDao_Repo,
        private val submissions: List<ClazzWorkSubmission>){
        suspend operator fun invoke(){
                    repo._syncHelper._replaceClazzWorkSubmission(submissions)
                }
    }
