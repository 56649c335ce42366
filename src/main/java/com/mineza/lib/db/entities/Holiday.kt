/*
 * Room table of holidays, each in one calendar through holHolidayCalendarUid, whose key in
 * HolidayCalendar is umCalendarUid; each holds a name, start and end times, an active flag and
 * sync fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Holiday {

    @PrimaryKey(autoGenerate = true)
    var holUid: Long = 0

    var holMasterCsn: Long = 0

    var holLocalCsn: Long = 0

    var holLastModBy: Int = 0

    var holLct: Long = 0

    var holActive: Boolean = false

    var holHolidayCalendarUid: Long = 0

    var holStartTime: Long = 0

    var holEndTime: Long = 0

    var holName: String? = null

}
