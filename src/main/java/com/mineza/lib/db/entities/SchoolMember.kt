/*
 * Room row linking the person schoolMemberPersonUid to the school schoolMemberSchoolUid with a
 * role, join and left dates, an active flag and change tracking fields. It is open, so
 * SchoolMemberWithPerson can embed the person.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class SchoolMember {

    @PrimaryKey(autoGenerate = true)
    var schoolMemberUid: Long = 0

    var schoolMemberPersonUid: Long = 0

    var schoolMemberSchoolUid: Long = 0

    var schoolMemberJoinDate: Long = 0

    var schoolMemberLeftDate: Long = 0

    var schoolMemberRole: Int = 0

    var schoolMemberActive: Boolean = false

    var schoolMemberLocalChangeSeqNum: Long = 0

    var schoolMemberMasterChangeSeqNum: Long = 0

    var schoolMemberLastChangedBy: Int = 0

    var schoolMemberLct: Long = 0

}
