/*
 * Room row holding one language map value (valueLangMap) for a verb or an object, in a language
 * and a language variant, with change tracking fields; its csn fields are Int, not Long.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room builds it with the nine-value constructor and then sets statementLangMapUid.
 */
@Entity
class XLangMapEntry(
    var verbLangMapUid: Long = 0,
    var objectLangMapUid: Long = 0,
    var languageLangMapUid: Long = 0,
    var languageVariantLangMapUid: Long = 0,
    var valueLangMap: String? = null,
    var statementLangMapMasterCsn: Int = 0,
    var statementLangMapLocalCsn: Int = 0,
    var statementLangMapLcb: Int = 0,
    var statementLangMapLct: Long = 0) {

    /**
     * Declared in the body, so it is not a constructor argument; 0 on a new row lets Room assign
     * the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var statementLangMapUid: Long = 0

}
