package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntryProgress

/**
 * Body run within doorWithTransaction: stores the progress entity received from the server, if any.
 */
internal suspend fun replaceProgressInTransaction(
    database: RoomDatabase,
    repo: ContentEntryProgressDao_Repo,
    progress: ContentEntryProgress?
) {
    // When progress is null, nothing is written and existing local rows are left unchanged.
    if(progress != null) {
        repo._syncHelper._replaceContentEntryProgress(listOf(progress))
    }
}
