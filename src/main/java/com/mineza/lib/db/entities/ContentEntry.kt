/*
 * Room table of content entries: title, description, author and publisher, license fields, source
 * and thumbnail URLs, flag and type fields, and change seq num sync fields. It is open so query
 * results such as ContentEntryWithMostRecentContainer can extend it, and other tables point at an
 * entry through fields such as containerContentEntryUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ContentEntry {

    @PrimaryKey(autoGenerate = true)
    var contentEntryUid: Long = 0

    var title: String? = null

    var description: String? = null

    var entryId: String? = null

    var author: String? = null

    var publisher: String? = null

    var licenseType: Int = 0

    var licenseName: String? = null

    var licenseUrl: String? = null

    var sourceUrl: String? = null

    var thumbnailUrl: String? = null

    var lastModified: Long = 0

    /**
     * Uid of a Language row; languageVariantUid likewise names a LanguageVariant row.
     */
    var primaryLanguageUid: Long = 0

    var languageVariantUid: Long = 0

    var contentFlags: Int = 0

    var leaf: Boolean = false

    var publik: Boolean = false

    var ceInactive: Boolean = false

    var contentTypeFlag: Int = 0

    var contentEntryLocalChangeSeqNum: Long = 0

    var contentEntryMasterChangeSeqNum: Long = 0

    var contentEntryLastChangedBy: Int = 0

    var contentEntryLct: Long = 0

}
