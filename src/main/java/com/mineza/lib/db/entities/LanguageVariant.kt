/*
 * Room table of variants of one Language (langUid), each with a country code, a name and change
 * seq num sync fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LanguageVariant {

    @PrimaryKey(autoGenerate = true)
    var langVariantUid: Long = 0

    var langUid: Long = 0

    var countryCode: String? = null

    var name: String? = null

    var langVariantLocalChangeSeqNum: Long = 0

    var langVariantMasterChangeSeqNum: Long = 0

    var langVariantLastChangedBy: Int = 0

    var langVariantLct: Long = 0

}
