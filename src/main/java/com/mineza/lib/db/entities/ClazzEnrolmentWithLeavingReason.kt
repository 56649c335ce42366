/*
 * A ClazzEnrolment row with a LeavingReason's columns embedded in it.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzEnrolmentWithLeavingReason : ClazzEnrolment() {

    @Embedded
    var leavingReason: LeavingReason? = null

}
