package com.mineza.port.android.view.binding

import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.qualetec.mineza.R
import java.util.Date
import java.util.TimeZone

/**
 * The time of day a time field holds (milliseconds since midnight) and its listener for two-way binding.
 */
private class TimeFieldState(var time: Long = 0L, var listener: InverseBindingListener? = null)

private const val MS_PER_MINUTE = 60 * 1000L

private fun TextInputEditText.timeState(): TimeFieldState =
    getTag(R.id.tag_time_field) as? TimeFieldState ?: TimeFieldState().also {
        setTag(R.id.tag_time_field, it)
        isFocusable = false
        setOnClickListener { _ -> openTimePicker() }
    }

private fun TextInputEditText.openTimePicker() {
    val state = timeState()
    val minutes = (state.time / MS_PER_MINUTE).toInt()
    TimePickerDialog(context, { _, hour, minute ->
        setTime((hour * 60L + minute) * MS_PER_MINUTE)
        state.listener?.onChange()
    }, minutes / 60, minutes % 60, DateFormat.is24HourFormat(context)).show()
}

/**
 * Holds and shows the time of day (milliseconds since midnight) in the device's format; a click opens a
 * time picker, whose choice is the new time.
 */
fun TextInputEditText.setTime(time: Long) {
    timeState().time = time
    val format = DateFormat.getTimeFormat(context)
    format.timeZone = TimeZone.getTimeZone("UTC")
    setText(format.format(Date(time)))
}

/**
 * Two-way binding: listener is told when the user picks a time (read it with getTimeValue).
 */
fun TextInputEditText.getTime(listener: InverseBindingListener?) {
    timeState().listener = listener
}

/**
 * The time of day the field holds.
 */
fun TextInputEditText.getTimeValue(): Long = timeState().time
