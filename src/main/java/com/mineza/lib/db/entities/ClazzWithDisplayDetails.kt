/*
 * A Clazz row plus embedded School and HolidayCalendar columns and student and teacher counts.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzWithDisplayDetails : Clazz() {

    @Embedded
    var clazzSchool: School? = null

    @Embedded
    var clazzHolidayCalendar: HolidayCalendar? = null

    var numStudents: Int = 0

    var numTeachers: Int = 0

}
