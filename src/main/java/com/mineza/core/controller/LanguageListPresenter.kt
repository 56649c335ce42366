package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.LanguageListView
import com.mineza.lib.db.entities.Language
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Lists the languages by name; a click on one opens it for editing, Add opens a new one.
 */
class LanguageListPresenter(private val view: LanguageListView, di: DI) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    fun onCreate() {
        view.list = db.languageDao.findLanguagesAsSource(SORT_NAME_ASC, "%")
    }

    fun handleClickEntry(language: Language) = view.showLanguageEdit(language.langUid)

    fun handleClickCreateNew() = view.showLanguageEdit(0)

    companion object {

        /**
         * The sortOrder of LanguageDao.findLanguagesAsSource that orders by name, A to Z.
         */
        const val SORT_NAME_ASC = 1

    }

}
