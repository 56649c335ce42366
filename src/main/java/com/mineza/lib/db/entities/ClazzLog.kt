/*
 * Room entity for one log of a clazz, with present, absent and partial counts and a cancelled
 * flag; its sync columns use the short MSQN, LCSN and LCB names.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ClazzLog {

    @PrimaryKey(autoGenerate = true)
    var clazzLogUid: Long = 0

    var clazzLogClazzUid: Long = 0

    var logDate: Long = 0

    var timeRecorded: Long = 0

    var clazzLogDone: Boolean = false

    var cancellationNote: String? = null

    var clazzLogCancelled: Boolean = false

    var clazzLogNumPresent: Int = 0

    var clazzLogNumAbsent: Int = 0

    var clazzLogNumPartial: Int = 0

    var clazzLogScheduleUid: Long = 0

    var clazzLogStatusFlag: Int = 0

    var clazzLogMSQN: Long = 0

    var clazzLogLCSN: Long = 0

    var clazzLogLCB: Int = 0

    var clazzLogLastChangedTime: Long = 0

}
