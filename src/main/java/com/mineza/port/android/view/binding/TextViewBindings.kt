@file:JvmName("TextViewBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import android.text.format.DateFormat
import android.text.format.Formatter
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.mineza.core.model.BitmaskFlag
import com.mineza.core.util.MessageIdOption
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.soywiz.klock.DateTimeTz
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Shows the text of a message id; 0 shows nothing.
 */
fun TextView.setTextMessageId(messageId: Int) {
    text = if (messageId == 0) "" else context.getMessageIdText(messageId)
}

/**
 * A text view that shows one of several values by its message id: the options (value to message id),
 * what to show for a value that has none (a message id, else a text), and the value shown.
 */
private class MessageIdOptionsState(var options: Map<Int, Int>? = null, var fallbackMessageId: Int? = null,
                                    var fallbackText: String? = null, var selected: Int? = null)

private fun TextView.messageIdOptionsState(): MessageIdOptionsState =
    getTag(R.id.tag_message_id_options) as? MessageIdOptionsState
        ?: MessageIdOptionsState().also { setTag(R.id.tag_message_id_options, it) }

private fun TextView.showMessageIdOption() {
    val state = messageIdOptionsState()
    val messageId = state.selected?.let { state.options?.get(it) }
    text = when {
        messageId != null -> context.getMessageIdText(messageId)
        state.fallbackMessageId != null -> context.getMessageIdText(state.fallbackMessageId ?: 0)
        else -> state.fallbackText ?: ""
    }
}

/**
 * The options of the value this view shows (value to message id), and what it shows for a value that
 * is not among them: the text of fallbackMessageId, else fallbackText.
 */
fun TextView.setTextMessageIdOptions(options: Map<Int, Int>?, fallbackMessageId: Int?, fallbackText: String?) {
    val state = messageIdOptionsState()
    state.options = options
    state.fallbackMessageId = fallbackMessageId
    state.fallbackText = fallbackText
    showMessageIdOption()
}

/**
 * The value shown, as the text of its message id among the options (setTextMessageIdOptions).
 */
fun TextView.setTextMessageIdOptionSelected(selected: Int) {
    messageIdOptionsState().selected = selected
    showMessageIdOption()
}

/**
 * The value shown, as the text of its message id among the options (setTextMessageIdOptions).
 */
fun TextView.setTextMessageIdOptionSelected(selected: Byte) = setTextMessageIdOptionSelected(selected.toInt())

/**
 * Shows the text of the option whose code is value.
 */
fun TextView.setTextFromMessageIdList(value: Int, options: List<MessageIdOption>?) {
    text = options?.firstOrNull { it.code == value }?.let { context.getMessageIdText(it.messageId) } ?: ""
}

/**
 * Shows, comma-separated, the texts of the flags set in value.
 */
fun TextView.setBitmaskListText(value: Long, flags: List<BitmaskFlag>?) {
    text = flags?.filter { (it.flagVal and value) == it.flagVal }
        ?.joinToString { context.getMessageIdText(it.messageId) } ?: ""
}

private fun TextView.dateText(date: Long): String = DateFormat.getDateFormat(context).format(Date(date))

/**
 * Shows the date in the device's locale and time zone; 0 shows nothing.
 */
fun TextView.setDateText(date: Long) {
    text = if (date == 0L) "" else dateText(date)
}

/**
 * Shows the date and time in the device's locale and time zone, short form.
 */
fun TextView.setShortDateTime(dateTime: Long) {
    text = dateText(dateTime) + " " + DateFormat.getTimeFormat(context).format(Date(dateTime))
}

/**
 * Shows "from - to"; an end of 0 or Long.MAX_VALUE (still going) shows nothing after the dash.
 */
fun TextView.setTextFromToDateLong(from: Long, to: Long) {
    text = dateText(from) + " - " + if (to == 0L || to == Long.MAX_VALUE) "" else dateText(to)
}

/**
 * An enrolment's dates: "from - to"; an end of 0 or Long.MAX_VALUE (still enroled) shows nothing after the
 * dash.
 */
fun TextView.setEnrolmentTextFromToDateLong(from: Long, to: Long) = setTextFromToDateLong(from, to)

/**
 * Shows the day of the week and time of day of time in timeZone (the device's when null).
 */
fun TextView.setTextLocalDayAndTime(time: Long, timeZone: TimeZone?) {
    val format = SimpleDateFormat("EEE " + (if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"))
    format.timeZone = timeZone ?: TimeZone.getDefault()
    text = format.format(Date(time))
}

/**
 * Shows the short day of the week of a local date-time, e.g. "Mon".
 */
fun TextView.setTextShortDayOfWeek(dateTime: DateTimeTz?) {
    text = dateTime?.let { SimpleDateFormat("EEE").apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(it.local.unixMillisLong)) } ?: ""
}

/**
 * Shows a duration (milliseconds) as hours and minutes, e.g. "1h 5m".
 */
fun TextView.setDurationHoursAndMinutes(duration: Long) {
    val minutes = duration / 60_000
    text = "${minutes / 60}h ${minutes % 60}m"
}

/**
 * Shows a duration (milliseconds) as minutes and seconds, e.g. "3m 20s".
 */
fun TextView.setDurationMinutesAndSeconds(duration: Long) {
    val seconds = duration / 1000
    text = "${seconds / 60}m ${seconds % 60}s"
}

/**
 * Shows a size in bytes in the device's units, e.g. "1.2 MB".
 */
fun TextView.setFileSize(size: Long) {
    text = Formatter.formatShortFileSize(context, size)
}

/**
 * Shows HTML as styled text.
 */
fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Shows a response's text, or "Not answered" when it has none.
 */
fun TextView.setResponseTextFilled(responseText: String?) {
    text = if (responseText.isNullOrEmpty()) context.getString(R.string.not_answered) else responseText
}
