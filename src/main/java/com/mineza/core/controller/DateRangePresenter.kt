package com.mineza.core.controller

import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.core.util.ext.toTime
import com.mineza.core.view.DateRangeView
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Moment

/**
 * Edits a report's own date range: from and to are each a fixed date or so many days, weeks, months or
 * years before today. A fixed date must be given, and the range must not end before it starts.
 */
class DateRangePresenter(private val view: DateRangeView, private val getText: (Int) -> String) {

    fun onCreate(dateRangeMoment: DateRangeMoment) {
        view.relToOptions = listOf(IdOption(getText(MessageID.today), Moment.TODAY))
        view.relUnitOptions = REL_UNIT_OPTIONS.map { (id, messageId) -> IdOption(getText(messageId), id) }
        view.dateRangeMoment = dateRangeMoment
    }

    /**
     * The from or to moment becomes fixed or relative (to today).
     */
    fun handleTypeSelected(from: Boolean, typeFlag: Int) {
        val range = view.dateRangeMoment ?: return
        val moment = (if (from) range.fromMoment else range.toMoment) ?: return
        moment.typeFlag = typeFlag
        if (typeFlag == Moment.TYPE_FLAG_RELATIVE) {
            if (moment.relTo == 0) moment.relTo = Moment.TODAY
            if (moment.relUnit == 0) moment.relUnit = Moment.DAYS_REL_UNIT
        }
        view.dateRangeMoment = range
    }

    fun handleClickSave(dateRangeMoment: DateRangeMoment) {
        view.fromFixedDateMissing = null
        view.toFixedDateMissing = null
        view.toRelativeDateInvalid = null
        val from = dateRangeMoment.fromMoment ?: return
        val to = dateRangeMoment.toMoment ?: return
        val required = getText(MessageID.field_required_prompt)
        if (from.typeFlag == Moment.TYPE_FLAG_FIXED && from.fixedTime == 0L) {
            view.fromFixedDateMissing = required
            return
        }
        if (to.typeFlag == Moment.TYPE_FLAG_FIXED && to.fixedTime == 0L) {
            view.toFixedDateMissing = required
            return
        }
        val now = System.currentTimeMillis()
        if (to.toTime(now) < from.toTime(now)) {
            view.toRelativeDateInvalid = getText(MessageID.end_is_before_start_error)
            return
        }
        view.finishWithResult(dateRangeMoment)
    }

    companion object {

        val REL_UNIT_OPTIONS = listOf(Moment.DAYS_REL_UNIT to MessageID.days, Moment.WEEKS_REL_UNIT to MessageID.xapi_week,
            Moment.MONTHS_REL_UNIT to MessageID.xapi_month, Moment.YEARS_REL_UNIT to MessageID.year)

    }
}
