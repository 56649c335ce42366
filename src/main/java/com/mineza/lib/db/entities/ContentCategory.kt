/*
 * Room table of categories, each in one ContentCategorySchema through
 * ctnCatContentCategorySchemaUid, with a name and change seq num sync fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ContentCategory {

    @PrimaryKey(autoGenerate = true)
    var contentCategoryUid: Long = 0

    var ctnCatContentCategorySchemaUid: Long = 0

    var name: String? = null

    var contentCategoryMasterChangeSeqNum: Long = 0

    var contentCategoryLocalChangeSeqNum: Long = 0

    var contentCategoryLastChangedBy: Int = 0

}
