/*
 * Declares suspend list writes for ClazzLogAttendanceRecord and Person, each paired with a write
 * for its _trk tracker rows; the UriResponder builds an instance per request from init parameter
 * 3.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord_trk
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk

interface ClazzLogAttendanceRecordDao_SyncHelper {

    suspend fun _replaceClazzLogAttendanceRecord(entityList: List<ClazzLogAttendanceRecord>)

    suspend fun _replaceClazzLogAttendanceRecord_trk(entityTrackerList: List<ClazzLogAttendanceRecord_trk>)

    suspend fun _replacePerson(entityList: List<Person>)

    suspend fun _replacePerson_trk(entityTrackerList: List<Person_trk>)
}
