/*
 * Edits one SiteTermsWithLanguage held in memory: onCreate fills it from the stored record when
 * termsUid is not 0, and picking a language sets both the language object and its two-letter code.
 * Save copies the html from the view and then inserts or updates through repo. Reads go through
 * db.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edit (or, with uid 0, write) the site's terms in one language. Saving needs a language.
 */
class SiteTermsEditPresenter(private val view: View, private val db: UmAppDatabase, private val repo: UmAppDatabase,
                             private val termsUid: Long, private val scope: CoroutineScope) {

    interface View {
        var languageError: String?
        val termsHtml: String?
        fun showTerms(terms: SiteTermsWithLanguage)
        fun showLanguageChoice(languages: List<Language>)
        fun messageLanguageRequired(): String
        fun finish()
    }

    /**
     * Starts blank with uid 0, so when termsUid is 0 this object is the one the view shows and
     * save inserts.
     */
    private var terms = SiteTermsWithLanguage()

    fun onCreate() {
        scope.launch {
            if(termsUid != 0L) {
                val loaded = db.siteTermsDao.findByUidAsync(termsUid)
                // Fields are copied into a new object; if the record is not found, html and code
                // stay null and both csn fields become 0, but sTermsUid keeps termsUid, so a later
                // save updates that uid.
                terms = SiteTermsWithLanguage().apply {
                    sTermsUid = termsUid
                    termsHtml = loaded?.termsHtml
                    sTermsLang = loaded?.sTermsLang
                    sTermsPrimaryCsn = loaded?.sTermsPrimaryCsn ?: 0
                    sTermsLocalCsn = loaded?.sTermsLocalCsn ?: 0
                    stLanguage = loaded?.sTermsLang?.let { db.languageDao.findByTwoCodeAsync(it) }
                }
            }
            view.showTerms(terms)
        }
    }

    fun handleClickLanguage() {
        scope.launch {
            view.showLanguageChoice(withContext(Dispatchers.IO) { db.languageDao.findLanguagesList() })
        }
    }

    fun handleLanguageSelected(language: Language) {
        terms.stLanguage = language
        terms.sTermsLang = language.iso_639_1_standard
        view.languageError = null
        view.showTerms(terms)
    }

    fun handleClickSave() {
        // The check is on the language object, not the code, so terms whose code finds no Language
        // are refused until a language is picked; nothing is written.
        if(terms.stLanguage == null) {
            view.languageError = view.messageLanguageRequired()
            return
        }
        terms.termsHtml = view.termsHtml
        scope.launch {
            withContext(Dispatchers.IO) {
                if(terms.sTermsUid == 0L) {
                    // The uid that insert returns is kept on the object, so saving the same object
                    // again updates it instead of inserting a copy.
                    terms.sTermsUid = repo.siteTermsDao.insert(terms)
                }else {
                    repo.siteTermsDao.update(terms)
                }
            }
            view.finish()
        }
    }
}
