/*
 * Extends ContentEntry with an optional Language whose columns Room reads from the same row.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class ContentEntryWithLanguage : ContentEntry(){

    /**
     * Room leaves this null when every embedded Language column is null.
     */
    @Embedded
    var language: Language? = null

}
