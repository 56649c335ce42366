package com.mineza.port.android.view

/**
 * The event handler of the language edit screen (fragment_language_edit); its binding calls nothing
 * on it.
 */
interface LanguageEditFragmentEventHandler
