/*
 * Turns a report's custom date range into text for its date range field. Each end, a Moment, is
 * shown as a fixed date, as today, or as a count of days, weeks, months or years ago or ahead.
 * Java sees these functions on one class together with the other file sharing this JvmName.
 */
@file:JvmName("MessageIdAutoCompleteTextViewBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import android.text.format.DateFormat
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Moment
import com.mineza.lib.db.entities.Report
import com.mineza.port.android.view.IdOptionAutoCompleteTextView
import com.qualetec.mineza.R
import java.util.Date

/**
 * For example, relOffSet -3 with WEEKS_REL_UNIT gives the ago string filled with the weeks plural
 * for 3; a unit missing from REL_UNIT_PLURALS counts in days.
 */
private fun IdOptionAutoCompleteTextView.momentText(moment: Moment?): String = when {
    moment == null -> ""
    moment.typeFlag == Moment.TYPE_FLAG_FIXED -> DateFormat.getDateFormat(context).format(Date(moment.fixedTime))
    // A relative moment with no offset is today, whatever its unit.
    moment.relOffSet == 0 -> context.getString(R.string.today)
    else -> Math.abs(moment.relOffSet).let { count ->
        context.getString(if (moment.relOffSet < 0) R.string.report_time_ago else R.string.report_time_ahead,
            context.resources.getQuantityString(REL_UNIT_PLURALS[moment.relUnit] ?: R.plurals.number_of_days, count, count))
    }
}

private val REL_UNIT_PLURALS = mapOf(Moment.DAYS_REL_UNIT to R.plurals.number_of_days,
    Moment.WEEKS_REL_UNIT to R.plurals.number_of_weeks, Moment.MONTHS_REL_UNIT to R.plurals.number_of_months,
    Moment.YEARS_REL_UNIT to R.plurals.number_of_years)

/**
 * A report's date range field: when a range of its own was chosen (dateRangeMoment), the field shows it,
 * "from - to", in place of the name of the report's date range option.
 */
fun IdOptionAutoCompleteTextView.setDateRangeMoment(dateRangeMoment: DateRangeMoment?, report: Report?) {
    // Otherwise the text is left as it was. The false passed to setText keeps the drop-down from
    // filtering or opening.
    if (dateRangeMoment == null || report?.reportDateRangeSelection != Report.NEW_CUSTOM_RANGE_DATE) return
    setText(momentText(dateRangeMoment.fromMoment) + " - " + momentText(dateRangeMoment.toMoment), false)
}
