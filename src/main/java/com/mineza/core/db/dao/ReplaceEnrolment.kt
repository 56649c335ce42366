package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ClazzEnrolment

// Stores the enrolment received from the server through the sync helper, when there is one
suspend fun ReplaceEnrolment(database: RoomDatabase, syncHelper: ClazzEnrolmentDao_SyncHelper,
                                    enrolment: ClazzEnrolment?) {
    // The helper takes a batch, so one enrolment is wrapped; null writes nothing.
    if (enrolment != null) {
        syncHelper._replaceClazzEnrolment(listOf(enrolment))
    }
}
