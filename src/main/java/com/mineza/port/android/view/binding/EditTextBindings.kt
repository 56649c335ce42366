@file:JvmName("EditTextBindingsKt")

package com.mineza.port.android.view.binding

import android.text.InputFilter
import android.text.Spanned
import android.text.format.DateFormat
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import com.mineza.lib.db.entities.Schedule
import com.qualetec.mineza.R
import java.text.DateFormatSymbols
import java.util.Date
import java.util.TimeZone

/**
 * Schedule.scheduleFrequency of a schedule held every day; any other is weekly, on scheduleDay
 * (java.util.Calendar's day numbers, Sunday = 1).
 */
private const val SCHEDULE_FREQUENCY_DAILY = 1

/**
 * Only whole numbers from min to max can be typed in.
 */
fun EditText.setMinMax(min: String?, max: Int) {
    val minValue = min?.toIntOrNull() ?: 0
    filters = arrayOf(object : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
                            dend: Int): CharSequence? {
            val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
            if (result.isEmpty()) return null
            val value = result.toIntOrNull() ?: return ""
            return if (value in minValue..max || canGrowInto(value, minValue, max)) null else ""
        }
    })
}

/**
 * True when more digits typed after value could still give a number from min to max.
 */
private fun canGrowInto(value: Int, min: Int, max: Int): Boolean {
    if (value < 0) return false
    var low = value.toLong()
    var high = value.toLong()
    while (low <= max) {
        if (high >= min) return true
        low *= 10
        high = high * 10 + 9
    }
    return false
}

/**
 * When true, the field runs its click (e.g. opens its picker) as soon as it gains focus.
 */
fun TextInputEditText.setRunOnClickWhenFocused(runOnClick: Boolean) {
    onFocusChangeListener = if (runOnClick) {
        android.view.View.OnFocusChangeListener { view, hasFocus -> if (hasFocus) view.performClick() }
    } else null
}

private fun TextView.timeOfDay(time: Long): String {
    val format = DateFormat.getTimeFormat(context)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(time))
}

/**
 * Shows when a schedule is held: "Daily" or the day of the week, then its start and end time.
 */
fun TextView.setScheduleText(schedule: Schedule?) {
    if (schedule == null) {
        text = ""
        return
    }
    val day = if (schedule.scheduleFrequency == SCHEDULE_FREQUENCY_DAILY) {
        context.getString(R.string.daily)
    } else {
        DateFormatSymbols.getInstance().weekdays.getOrNull(schedule.scheduleDay) ?: ""
    }
    text = "$day ${timeOfDay(schedule.sceduleStartTime)} - ${timeOfDay(schedule.scheduleEndTime)}"
}

/**
 * Shows the dates from start to end in the device's locale and time zone.
 */
fun TextView.setTextDateRange(start: Long, end: Long) {
    val format = DateFormat.getDateFormat(context)
    text = format.format(Date(start)) + " - " + format.format(Date(end))
}

/**
 * Shows a time zone as its id and offset from GMT, e.g. "Asia/Dubai (GMT+04:00)".
 */
fun TextView.setTimeZoneText(timeZone: TimeZone?) {
    if (timeZone == null) {
        text = ""
        return
    }
    val offsetMinutes = timeZone.rawOffset / 60_000
    val sign = if (offsetMinutes < 0) "-" else "+"
    val absMinutes = Math.abs(offsetMinutes)
    text = String.format("%s (GMT%s%02d:%02d)", timeZone.id, sign, absMinutes / 60, absMinutes % 60)
}

/**
 * Shows the scope (the class, school or person the role applies to) of an entity role.
 */
fun TextInputEditText.setTimeZoneTextEntity(entityRole: EntityRoleWithNameAndRole?) {
    setText(entityRole?.entityRoleScopeName ?: "")
}
