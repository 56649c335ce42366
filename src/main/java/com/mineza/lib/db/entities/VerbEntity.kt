/*
 * Room row of one verb identified by urlId, with an inactive flag and change tracking fields.
 * Statements refer to it through statementVerbUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class VerbEntity {

    @PrimaryKey(autoGenerate = true)
    var verbUid: Long = 0

    var urlId: String? = null

    var verbInActive: Boolean = false

    var verbMasterChangeSeqNum: Long = 0

    var verbLocalChangeSeqNum: Long = 0

    var verbLastChangedBy: Int = 0

    var verbLct: Long = 0

}
