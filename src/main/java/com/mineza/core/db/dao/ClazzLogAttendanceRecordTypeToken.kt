/*
 * Its generic superclass keeps ClazzLogAttendanceRecord readable by reflection at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord

import io.ktor.client.call.TypeBase

class ClazzLogAttendanceRecordTypeToken : TypeBase<ClazzLogAttendanceRecord>()
