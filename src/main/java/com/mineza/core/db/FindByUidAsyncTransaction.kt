/*
 * Writes one SiteTerms row into local storage through the repo's sync helper, doing nothing when
 * it is null.
 */
package com.mineza.core.db

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.SiteTerms

internal class FindByUidAsyncTransaction(
    private val database: RoomDatabase,
    private val repo: SiteTermsDao_Repo,
    private val terms: SiteTerms?,
) {

    suspend fun run() {
        if(terms != null) {
            repo._syncHelper._replaceSiteTerms(listOf(terms))
        }
    }
}
