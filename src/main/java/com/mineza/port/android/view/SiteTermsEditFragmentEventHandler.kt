package com.mineza.port.android.view

/**
 * The terms edit screen's click on its language field.
 */
interface SiteTermsEditFragmentEventHandler {

    fun onClickLanguage()

}
