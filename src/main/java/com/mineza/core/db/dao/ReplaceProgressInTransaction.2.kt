/*
 * When invoked, passes a non-null progress to the sync helper's replace as a one-item list; null
 * is skipped.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress

class ReplaceProgressInTransaction(
    private val repo: ContentEntryProgressDao_Repo,
    private val progress: ContentEntryProgress?
){
    suspend operator fun invoke() {
        if(progress != null) {
            repo._syncHelper._replaceContentEntryProgress(listOf(progress))
        }
    }
}
