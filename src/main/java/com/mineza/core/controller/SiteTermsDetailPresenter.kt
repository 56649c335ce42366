/*
 * Loads one terms record by its uid in the given scope and shows it; a record that is not found
 * reaches the view as null.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.SiteTerms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One terms text of the site.
 */
class SiteTermsDetailPresenter(private val view: View, private val db: UmAppDatabase,
                               private val termsUid: Long, private val scope: CoroutineScope) {

    interface View {
        fun showTerms(terms: SiteTerms?)
    }

    fun onCreate() {
        scope.launch {
            view.showTerms(db.siteTermsDao.findByUidAsync(termsUid))
        }
    }
}
