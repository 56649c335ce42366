package com.mineza.core.view

import com.mineza.lib.db.entities.Language

/**
 * A language being edited: its name and ISO 639 codes.
 */
interface LanguageEditView {

    var entity: Language?

    /**
     * The error shown on the name field (null: none).
     */
    var langNameError: String?

    var fieldsEnabled: Boolean

    var loading: Boolean

    /**
     * The text of a required field left empty.
     */
    val fieldRequiredText: String

    /**
     * Closes the screen once the language is saved.
     */
    fun finish()

}
