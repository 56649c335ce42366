package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The sync fields keep the verb* names that ContextXObjectStatementJoinDao_Repo stamps.
 */
@Entity
class ContextXObjectStatementJoin {

    @PrimaryKey(autoGenerate = true)
    var contextXObjectStatementJoinUid: Long = 0

    var contextStatementUid: Long = 0

    var contextXObjectUid: Long = 0

    var verbMasterChangeSeqNum: Long = 0

    var verbLocalChangeSeqNum: Long = 0

    var verbLastChangedBy: Int = 0

}
