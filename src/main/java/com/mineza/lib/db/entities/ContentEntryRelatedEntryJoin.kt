/*
 * Link table pairing a ContentEntry with a related entry; open so
 * ContentEntryRelatedEntryJoinWithLanguage can add an embedded Language.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ContentEntryRelatedEntryJoin {

    @PrimaryKey(autoGenerate = true)
    var cerejUid: Long = 0

    var cerejContentEntryUid: Long = 0

    var cerejRelatedEntryUid: Long = 0

    var cerejMasterChangeSeqNum: Long = 0

    var cerejLocalChangeSeqNum: Long = 0

    var cerejLastChangedBy: Int = 0

}
