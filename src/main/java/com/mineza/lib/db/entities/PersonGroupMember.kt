/*
 * Room row linking one person (groupMemberPersonUid) to one group (groupMemberGroupUid), with an
 * active flag, change seq nums, last-changed-by and lct.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PersonGroupMember {

    @PrimaryKey(autoGenerate = true)
    var groupMemberUid: Long = 0

    var groupMemberActive: Boolean = false

    var groupMemberPersonUid: Long = 0

    /**
     * Holds the groupUid of a PersonGroup.
     */
    var groupMemberGroupUid: Long = 0

    var groupMemberMasterCsn: Long = 0

    var groupMemberLocalCsn: Long = 0

    var groupMemberLastChangedBy: Int = 0

    var groupMemberLct: Long = 0

}
