/*
 * Room row of one schedule of the clazz scheduleClazzUid: start and end times, day, month,
 * frequency, an umCalendarUid, an active flag and change tracking fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The start time column is sceduleStartTime, as the stored SQL spells it.
 */
@Entity
class Schedule {

    @PrimaryKey(autoGenerate = true)
    var scheduleUid: Long = 0

    /**
     * Room takes the column name from this property, so correcting the spelling would change the
     * column and break SQL that names it.
     */
    var sceduleStartTime: Long = 0

    var scheduleEndTime: Long = 0

    var scheduleDay: Int = 0

    var scheduleMonth: Int = 0

    var scheduleFrequency: Int = 0

    var umCalendarUid: Long = 0

    var scheduleClazzUid: Long = 0

    var scheduleMasterChangeSeqNum: Long = 0

    var scheduleLocalChangeSeqNum: Long = 0

    var scheduleLastChangedBy: Int = 0

    var scheduleLastChangedTime: Long = 0

    var scheduleActive: Boolean = false

}
