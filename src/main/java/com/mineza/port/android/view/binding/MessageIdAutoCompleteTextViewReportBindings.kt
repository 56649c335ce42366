@file:JvmName("MessageIdAutoCompleteTextViewBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import android.text.format.DateFormat
import com.mineza.core.controller.DateRangePresenter
import com.mineza.core.generated.locale.MessageID
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Moment
import com.mineza.lib.db.entities.Report
import com.mineza.port.android.view.IdOptionAutoCompleteTextView
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import java.util.Date

private fun IdOptionAutoCompleteTextView.momentText(moment: Moment?): String = when {
    moment == null -> ""
    moment.typeFlag == Moment.TYPE_FLAG_FIXED -> DateFormat.getDateFormat(context).format(Date(moment.fixedTime))
    moment.relOffSet == 0 -> context.getString(R.string.today)
    else -> "${context.getString(R.string.today)} ${if (moment.relOffSet > 0) "+" else ""}${moment.relOffSet} " +
        context.getMessageIdText(DateRangePresenter.REL_UNIT_OPTIONS.toMap()[moment.relUnit] ?: MessageID.days)
}

/**
 * A report's date range field: when a range of its own was chosen (dateRangeMoment), the field shows it,
 * "from - to", in place of the name of the report's date range option.
 */
fun IdOptionAutoCompleteTextView.setDateRangeMoment(dateRangeMoment: DateRangeMoment?, report: Report?) {
    if (dateRangeMoment == null || report?.reportDateRangeSelection != Report.NEW_CUSTOM_RANGE_DATE) return
    setText(momentText(dateRangeMoment.fromMoment) + " - " + momentText(dateRangeMoment.toMoment), false)
}
