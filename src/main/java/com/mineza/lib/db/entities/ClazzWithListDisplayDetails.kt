/*
 * A Clazz row plus one embedded ClazzEnrolment and student and teacher counts.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzWithListDisplayDetails : Clazz() {

    @Embedded
    var clazzActiveEnrolment: ClazzEnrolment? = null

    var numStudents: Int = 0

    var numTeachers: Int = 0

}
