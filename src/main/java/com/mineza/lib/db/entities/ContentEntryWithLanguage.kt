package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContentEntryWithLanguage : ContentEntry(){

    /**
     * Defaults to null, so input without a language still deserializes.
     */
    var language: Language? = null

}
