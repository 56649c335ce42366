/*
 * Room table of category schemas, each with a name and URL; ContentCategory rows point here
 * through ctnCatContentCategorySchemaUid, and ContentCategorySchema_trk follows its change seq num
 * per client.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ContentCategorySchema {

    @PrimaryKey(autoGenerate = true)
    var contentCategorySchemaUid: Long = 0

    var schemaName: String? = null

    var schemaUrl: String? = null

    var contentCategorySchemaLocalChangeSeqNum: Long = 0

    var contentCategorySchemaMasterChangeSeqNum: Long = 0

    var contentCategorySchemaLastChangedBy: Int = 0

    var contentCategorySchemaLct: Long = 0

}
