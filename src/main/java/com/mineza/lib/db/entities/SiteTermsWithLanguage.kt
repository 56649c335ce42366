/*
 * Adds an embedded Language to SiteTerms so that one query row fills both.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class SiteTermsWithLanguage : SiteTerms() {

    @Embedded
    var stLanguage: Language?= null

}
