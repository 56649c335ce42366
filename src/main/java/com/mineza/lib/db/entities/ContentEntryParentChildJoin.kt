package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room builds it with the constructor (parent uid, child uid, index) and sets the rest.
 */
@Entity
class ContentEntryParentChildJoin(
    var cepcjParentContentEntryUid: Long = 0,
    var cepcjChildContentEntryUid: Long = 0,
    var childIndex: Int = 0) {

    @PrimaryKey(autoGenerate = true)
    var cepcjUid: Long = 0

    var cepcjLocalChangeSeqNum: Long = 0

    var cepcjMasterChangeSeqNum: Long = 0

    var cepcjLastChangedBy: Int = 0

    var cepcjLct: Long = 0

}
