package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Object representing a clazz enrolment record that also has the attendance determined
 */
@Serializable
class ClazzEnrolmentWithClazzAndAttendance: ClazzEnrolmentWithClazz(){

    /**
     * Stays 0 unless set, so absent data looks like zero attendance.
     */
    var attendance: Float = 0f

}
