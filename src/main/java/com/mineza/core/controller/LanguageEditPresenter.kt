/*
 * Edits one language. onCreate loads it from db, or makes a new active one for uid 0, with the
 * fields disabled until it is shown. handleClickSave checks the name and writes it through repo.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.LanguageEditView
import com.mineza.lib.db.entities.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Edits a language (languageUid, or a new one when 0). It is saved only with a name.
 */
class LanguageEditPresenter(private val view: LanguageEditView, di: DI, private val languageUid: Long) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    private val repo: UmAppDatabase by di.instance(tag = 2)

    fun onCreate() {
        view.loading = true
        view.fieldsEnabled = false
        GlobalScope.launch(Dispatchers.Main) {
            view.entity = (if (languageUid != 0L) db.languageDao.findByUidAsync(languageUid) else null)
                ?: Language().apply { languageActive = true }
            view.loading = false
            view.fieldsEnabled = true
        }
    }

    fun handleClickSave(language: Language) {
        // A null or blank name stops the save, shows view.fieldRequiredText and writes nothing.
        if (language.name.isNullOrBlank()) {
            view.langNameError = view.fieldRequiredText
            return
        }
        view.langNameError = null
        view.loading = true
        view.fieldsEnabled = false
        GlobalScope.launch(Dispatchers.Main) {
            // langUid 0 means a language never saved. The uid the insert returns is stored on it
            // before the screen finishes.
            if (language.langUid == 0L) {
                language.langUid = repo.languageDao.insertAsync(language)
            } else {
                repo.languageDao.updateAsync(language)
            }
            view.loading = false
            view.finish()
        }
    }

}
