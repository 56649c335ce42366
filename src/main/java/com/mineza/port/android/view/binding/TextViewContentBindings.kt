@file:JvmName("TextViewBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import android.text.format.DateFormat
import android.widget.TextView
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import java.util.Date

/**
 * Shows when a person's attempts at content ran, from the first to the last statement, e.g.
 * "3/4/21 - 5/4/21"; one date when they fall on the same day.
 */
fun TextView.setStatementDate(person: PersonWithAttemptsSummary?) {
    if (person == null || person.startDate == 0L) {
        text = ""
        return
    }
    val format = DateFormat.getDateFormat(context)
    val start = format.format(Date(person.startDate))
    val end = format.format(Date(person.endDate))
    text = if (start == end) start else "$start - $end"
}
