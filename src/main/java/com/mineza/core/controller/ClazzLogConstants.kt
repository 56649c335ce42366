package com.mineza.core.controller

import java.util.TimeZone

/**
 * The values of ClazzLog.clazzLogStatusFlag and ClazzLogAttendanceRecord.attendanceStatus (the numbers
 * the DAOs' queries use: 4 recorded, 1 attended).
 */
object ClazzLogConstants {

    const val STATUS_RECORDED = 4

    const val STATUS_RESCHEDULED = 32

    const val STATUS_ATTENDED = 1

    const val STATUS_ABSENT = 2

    const val STATUS_PARTIAL = 4

    const val MS_PER_DAY = 24 * 60 * 60 * 1000L

}

/**
 * The time zone of a class (Clazz.clazzTimeZone): the device's when the class has none.
 */
internal fun clazzTimeZone(timeZoneId: String?): TimeZone =
    if (timeZoneId.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZoneId)
