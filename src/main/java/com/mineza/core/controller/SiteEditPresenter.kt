package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edit the site (name, guest login, registration) and its list of terms. Terms are added and
 * edited on their own screen; the ones removed here are made inactive when the site is saved.
 */
class SiteEditPresenter(private val view: View, private val db: UmAppDatabase, private val repo: UmAppDatabase,
                        private val scope: CoroutineScope) {

    interface View {
        fun showSite(site: Site)
        fun showTerms(terms: List<SiteTermsWithLanguage>)
        fun finish()
    }

    private var site: Site? = null

    private val removedTermsUids = mutableSetOf<Long>()

    /**
     * Loads the site once (a new one when the database has none), and the terms each time.
     */
    fun onCreateView() {
        scope.launch {
            val loadedSite = site ?: (db.siteDao.getSiteAsync() ?: Site()).also { site = it }
            view.showSite(loadedSite)
            loadTerms()
        }
    }

    private suspend fun loadTerms() {
        view.showTerms(db.siteTermsDao.findAllWithLanguageAsList().filter { it.sTermsUid !in removedTermsUids })
    }

    fun handleRemoveSiteTerms(terms: SiteTermsWithLanguage) {
        removedTermsUids += terms.sTermsUid
        scope.launch { loadTerms() }
    }

    fun handleClickSave() {
        val editedSite = site ?: return
        scope.launch {
            withContext(Dispatchers.IO) {
                if(editedSite.siteUid == 0L) {
                    editedSite.siteUid = repo.siteDao.insert(editedSite)
                }else {
                    repo.siteDao.update(editedSite)
                }
                removedTermsUids.forEach {
                    db.siteTermsDao.findByUidAsync(it)?.also { terms -> repo.siteTermsDao.update(terms.apply { sTermsActive = false }) }
                }
            }
            removedTermsUids.clear()
            view.finish()
        }
    }
}
