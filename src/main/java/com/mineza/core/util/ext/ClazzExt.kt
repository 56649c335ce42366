package com.mineza.core.util.ext

import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails

/**
 * The Clazz.clazzFeatures bit of attendance.
 */
private const val CLAZZ_FEATURE_ATTENDANCE = 8L

/**
 * Whether the class takes attendance and has any recorded (an attendanceAverage of -1 means none);
 * false for no class.
 */
fun ClazzWithListDisplayDetails?.isAttendanceEnabledAndRecorded(): Boolean = this != null &&
    (clazzFeatures and CLAZZ_FEATURE_ATTENDANCE) != 0L && attendanceAverage >= 0f

/**
 * Whether the class has a start date or an end date; false for no class.
 */
fun ClazzWithDisplayDetails?.isStartOrEndTimeSet(): Boolean = this != null &&
    (clazzStartTime != 0L || (clazzEndTime != 0L && clazzEndTime != Long.MAX_VALUE))
