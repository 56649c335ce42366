/*
 * Room row of a school: name, description, address, contact details, gender, holiday calendar,
 * features, location, code, time zone, three person group uids and change tracking fields. It is
 * open, so SchoolWithMemberCountAndLocation can add counted columns to it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class School {

    @PrimaryKey(autoGenerate = true)
    var schoolUid: Long = 0

    var schoolName: String? = null

    var schoolDesc: String? = null

    var schoolAddress: String? = null

    var schoolActive: Boolean = false

    var schoolPhoneNumber: String? = null

    var schoolGender: Int = 0

    var schoolHolidayCalendarUid: Long = 0

    var schoolFeatures: Long = 0

    /**
     * The location is kept as two Doubles, longitude here and latitude next; both are 0.0 until
     * set.
     */
    var schoolLocationLong: Double = 0.0

    var schoolLocationLatt: Double = 0.0

    var schoolEmailAddress: String? = null

    var schoolTeachersPersonGroupUid: Long = 0

    var schoolStudentsPersonGroupUid: Long = 0

    var schoolPendingStudentsPersonGroupUid: Long = 0

    var schoolCode: String? = null

    var schoolMasterChangeSeqNum: Long = 0

    var schoolLocalChangeSeqNum: Long = 0

    var schoolLastChangedBy: Int = 0

    var schoolLct: Long = 0

    var schoolTimeZone: String? = null

}
