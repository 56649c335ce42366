/*
 * Holds the enrolments and classes from a findClazzesWithPermission load. When invoked, it
 * replaces them locally through the repo's sync helper, enrolments first and then classes.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails

internal class ClazzDaoRepoFindClazzesWithPermissionTransaction(
                    private val _db: RoomDatabase,
                    private val loadHelper: ClazzDaoRepoFindClazzesWithPermissionLoadHelper,
                    private val seClazzEnrolment : List<ClazzEnrolment>,
                    private val seClazz : List<ClazzWithListDisplayDetails>,
                ) {
    suspend operator fun invoke() {
        loadHelper.repo._syncHelper._replaceClazzEnrolment(seClazzEnrolment)
        loadHelper.repo._syncHelper._replaceClazz(seClazz)
    }
}
