/*
 * Room row of site terms as HTML in one language (sTermsLang); it is open, so other classes can
 * extend it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class SiteTerms {

    @PrimaryKey(autoGenerate = true)
    var sTermsUid: Long = 0

    var termsHtml: String? = null

    var sTermsLang: String? = null

    var sTermsPrimaryCsn: Long = 0

    var sTermsLocalCsn: Long = 0

    /**
     * Defaults to true, so a new terms row starts active.
     */
    var sTermsActive: Boolean = true

}
