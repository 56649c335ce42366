package com.mineza.core.view

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Language

/**
 * The list of languages.
 */
interface LanguageListView {

    var list: DataSource.Factory<Int, Language>?

    /**
     * Opens the edit screen of the language with this uid; 0 opens it for a new language.
     */
    fun showLanguageEdit(languageUid: Long)

}
