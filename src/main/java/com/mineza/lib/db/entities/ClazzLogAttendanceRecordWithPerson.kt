/*
 * An attendance record row with a Person's columns embedded in it.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzLogAttendanceRecordWithPerson : ClazzLogAttendanceRecord() {

    @Embedded
    var person: Person? = null

}
