/*
 * A Person plus attendance, earliest join date, latest leave date and enrolment role.
 */
package com.mineza.lib.db.entities

class PersonWithClazzEnrolmentDetails : Person() {

    var attendance: Float = 0f

    var earliestJoinDate: Long = 0

    var latestDateLeft: Long = 0

    var enrolmentRole: Int = 0

}
