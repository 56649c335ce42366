/*
 * Room table of holiday calendars keyed by umCalendarUid, with a name, category, active flag and
 * sync fields; open so HolidayCalendarWithNumEntries can add a count.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class HolidayCalendar {

    @PrimaryKey(autoGenerate = true)
    var umCalendarUid: Long = 0

    var umCalendarName: String? = null

    var umCalendarCategory: Int = 0

    var umCalendarActive: Boolean = false

    var umCalendarMasterChangeSeqNum: Long = 0

    var umCalendarLocalChangeSeqNum: Long = 0

    var umCalendarLastChangedBy: Int = 0

    var umCalendarLct: Long = 0

}
