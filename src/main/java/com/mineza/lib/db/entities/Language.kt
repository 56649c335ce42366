/*
 * Room table of languages: a name, ISO 639 part 1, 2 and 3 codes, a type string, an active flag
 * and change seq num sync fields; LanguageVariant points here by langUid and ContentEntry by
 * primaryLanguageUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Language {

    @PrimaryKey(autoGenerate = true)
    var langUid: Long = 0

    var name: String? = null

    var iso_639_1_standard: String? = null

    var iso_639_2_standard: String? = null

    var iso_639_3_standard: String? = null

    var Language_Type: String? = null

    var languageActive: Boolean = false

    var langLocalChangeSeqNum: Long = 0

    var langMasterChangeSeqNum: Long = 0

    var langLastChangedBy: Int = 0

    var langLct: Long = 0

}
