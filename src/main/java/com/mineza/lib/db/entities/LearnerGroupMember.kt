/*
 * Room table placing one person in one LearnerGroup (learnerGroupMemberLgUid) with a role number
 * and an active flag, plus sync fields; open so query classes can extend it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class LearnerGroupMember {

    @PrimaryKey(autoGenerate = true)
    var learnerGroupMemberUid: Long = 0

    var learnerGroupMemberPersonUid: Long = 0

    var learnerGroupMemberLgUid: Long = 0

    var learnerGroupMemberRole: Int = 0

    var learnerGroupMemberActive: Boolean = false

    var learnerGroupMemberMCSN: Long = 0

    var learnerGroupMemberCSN: Long = 0

    var learnerGroupMemberLCB: Int = 0

    var learnerGroupMemberLct: Long = 0

}
