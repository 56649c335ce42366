package com.mineza.port.android.view

import com.mineza.lib.db.entities.SiteTermsWithLanguage

/**
 * The site edit screen's clicks that lead to the terms edit screen.
 */
interface SiteEditFragmentEventHandler {

    fun onClickNewSiteTerms()

    fun onClickEditSiteTerms(siteTerms: SiteTermsWithLanguage)

}
