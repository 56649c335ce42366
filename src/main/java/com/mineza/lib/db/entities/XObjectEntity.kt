package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The local change seq num column is xObjectocalChangeSeqNum, as the stored SQL spells it.
 */
@Entity
class XObjectEntity {

    @PrimaryKey(autoGenerate = true)
    var xObjectUid: Long = 0

    var objectType: String? = null

    var objectId: String? = null

    var definitionType: String? = null

    var interactionType: String? = null

    var correctResponsePattern: String? = null

    var objectContentEntryUid: Long = 0

    var xObjectMasterChangeSeqNum: Long = 0

    var xObjectocalChangeSeqNum: Long = 0

    var xObjectLastChangedBy: Int = 0

    var xObjectLct: Long = 0

}
