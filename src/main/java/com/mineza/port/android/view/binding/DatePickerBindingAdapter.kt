package com.mineza.port.android.view.binding

import android.app.DatePickerDialog
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.qualetec.mineza.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The date a date field holds (milliseconds since the epoch, 0 or Long.MAX_VALUE = none), its listener for
 * two-way binding, and whether its picker shows spinners.
 */
private class DateFieldState(var date: Long = 0L, var listener: InverseBindingListener? = null,
                             var useSpinners: Boolean = false)

private fun TextInputEditText.dateState(): DateFieldState =
    getTag(R.id.tag_date_field) as? DateFieldState ?: DateFieldState().also {
        setTag(R.id.tag_date_field, it)
        isFocusable = false
        setOnClickListener { _ -> openDatePicker() }
    }

private fun TextInputEditText.openDatePicker() {
    val state = dateState()
    val calendar = Calendar.getInstance()
    if (isSetDate(state.date)) calendar.timeInMillis = state.date
    val theme = if (state.useSpinners) android.R.style.Theme_Holo_Light_Dialog else 0
    DatePickerDialog(context, theme, { _, year, month, day ->
        val picked = Calendar.getInstance()
        picked.timeInMillis = 0
        picked.set(year, month, day, 0, 0, 0)
        setDate(picked.timeInMillis)
        state.listener?.onChange()
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
}

private fun formatDate(view: View, date: Long, timeZone: TimeZone? = null): String {
    val format = DateFormat.getDateFormat(view.context)
    if (timeZone != null) format.timeZone = timeZone
    return format.format(Date(date))
}

/**
 * Shows the date in the device's locale and time zone; 0 and Long.MAX_VALUE (none) show nothing.
 */
fun TextView.setDate(date: Long) {
    text = if (isSetDate(date)) formatDate(this, date) else ""
}

/**
 * Holds and shows the date; a click opens a date picker, whose choice is the new date.
 */
fun TextInputEditText.setDate(date: Long) {
    dateState().date = date
    setText(if (isSetDate(date)) formatDate(this, date) else "")
}

/**
 * Two-way binding: listener is told when the user picks a date (read it with getRealValue).
 */
fun TextInputEditText.getDate(listener: InverseBindingListener?) {
    dateState().listener = listener
}

/**
 * The date the field holds.
 */
fun TextInputEditText.getRealValue(): Long = dateState().date

/**
 * Whether the date picker shows spinners instead of a calendar.
 */
fun TextInputEditText.setDateUseSpinners(useSpinners: Boolean) {
    dateState().useSpinners = useSpinners
}

/**
 * Shows the date and time of dateTime in the device's locale and time zone.
 */
fun TextView.setDateWithDateExtras(dateTime: Long) {
    text = if (dateTime == 0L) "" else formatDate(this, dateTime) + " " +
        DateFormat.getTimeFormat(context).format(Date(dateTime))
}

/**
 * Shows prefix, the date of dateTime (in timeZone when given, else the device's) and, when time is set,
 * the time of day time (milliseconds since midnight); no date shows nothing.
 */
fun TextView.setDateWithDateExtras(dateTime: Long, time: Long, timeZone: String?, prefix: String?) {
    if (!isSetDate(dateTime)) {
        text = ""
        return
    }
    val zone = if (timeZone.isNullOrEmpty()) null else TimeZone.getTimeZone(timeZone)
    val timeText = if (time > 0L) {
        val timeFormat = DateFormat.getTimeFormat(context)
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        " " + timeFormat.format(Date(time))
    } else ""
    text = listOf(prefix ?: "", formatDate(this, dateTime, zone) + timeText).filter { it.isNotEmpty() }
        .joinToString(" ")
}

private fun isSetDate(date: Long) = date != 0L && date != Long.MAX_VALUE

private fun visibleIfSetDate(date: Long) = if (isSetDate(date)) View.VISIBLE else View.GONE

/**
 * Shown only when the date is set (neither 0 nor Long.MAX_VALUE).
 */
fun ImageView.setVisibilityIfSetDate(date: Long) {
    visibility = visibleIfSetDate(date)
}

/**
 * Shown only when the date is set (neither 0 nor Long.MAX_VALUE).
 */
fun TextView.setVisibilityIfSetDate(date: Long) {
    visibility = visibleIfSetDate(date)
}
