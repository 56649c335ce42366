/*
 * Room entity linking a person uid to a clazz uid with a role, dates, outcome and active flag;
 * open so the WithLeavingReason and WithPerson classes can add embedded columns.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ClazzEnrolment {

    @PrimaryKey(autoGenerate = true)
    var clazzEnrolmentUid: Long = 0

    var clazzEnrolmentPersonUid: Long = 0

    var clazzEnrolmentClazzUid: Long = 0

    var clazzEnrolmentDateJoined: Long = 0

    var clazzEnrolmentDateLeft: Long = 0

    var clazzEnrolmentRole: Int = 0

    var clazzEnrolmentAttendancePercentage: Float = 0f

    var clazzEnrolmentActive: Boolean = false

    var clazzEnrolmentLeavingReasonUid: Long = 0

    var clazzEnrolmentOutcome: Int = 0

    var clazzEnrolmentLocalChangeSeqNum: Long = 0

    var clazzEnrolmentMasterChangeSeqNum: Long = 0

    var clazzEnrolmentLastChangedBy: Int = 0

    var clazzEnrolmentLct: Long = 0

    companion object {

        /**
         * A const, so annotation arguments such as query strings can use it.
         */
        const val ROLE_STUDENT = 1000

    }

}
