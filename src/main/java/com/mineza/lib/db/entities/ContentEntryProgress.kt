/*
 * Room table of progress rows, each for one person on one ContentEntry, with a progress number, a
 * status flag, an active flag and change seq num sync fields;
 * ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer embeds it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ContentEntryProgress {

    @PrimaryKey(autoGenerate = true)
    var contentEntryProgressUid: Long = 0

    var contentEntryProgressActive: Boolean = false

    var contentEntryProgressContentEntryUid: Long = 0

    var contentEntryProgressPersonUid: Long = 0

    var contentEntryProgressProgress: Int = 0

    var contentEntryProgressStatusFlag: Int = 0

    var contentEntryProgressLocalChangeSeqNum: Long = 0

    var contentEntryProgressMasterChangeSeqNum: Long = 0

    var contentEntryProgressLastChangedBy: Int = 0

    var contentEntryProgressLct: Long = 0

}
