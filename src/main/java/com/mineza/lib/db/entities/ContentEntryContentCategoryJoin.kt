/*
 * Link table: each row pairs one ContentEntry uid with one ContentCategory uid, with its own
 * change seq num sync fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ContentEntryContentCategoryJoin {

    @PrimaryKey(autoGenerate = true)
    var ceccjUid: Long = 0

    var ceccjContentEntryUid: Long = 0

    var ceccjContentCategoryUid: Long = 0

    var ceccjMasterChangeSeqNum: Long = 0

    var ceccjLocalChangeSeqNum: Long = 0

    var ceccjLastChangedBy: Int = 0

}
