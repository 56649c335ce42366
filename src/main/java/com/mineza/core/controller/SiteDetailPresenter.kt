/*
 * Reads the stored site and its terms with their languages, hands both to the view at once, and
 * turns clicks into opening a terms text or the edit screen.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The site: its name, guest and registration settings, and its terms in each language.
 */
class SiteDetailPresenter(private val view: View, private val db: UmAppDatabase,
                          private val scope: CoroutineScope) {

    interface View {
        fun showSite(site: Site?, terms: List<SiteTermsWithLanguage>)
        fun goToTerms(termsUid: Long)
        fun goToEdit()
    }

    fun onCreate() {
        scope.launch {
            // Both reads run one after the other in the given scope; the view gets nothing until
            // both finish, and the site may be null.
            view.showSite(db.siteDao.getSiteAsync(), db.siteTermsDao.findAllWithLanguageAsList())
        }
    }

    fun handleClickTerms(terms: SiteTermsWithLanguage) {
        view.goToTerms(terms.sTermsUid)
    }

    fun handleClickEdit() {
        view.goToEdit()
    }
}
