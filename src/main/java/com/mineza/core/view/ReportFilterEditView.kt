package com.mineza.core.view

import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.UidAndLabel

/**
 * The edit screen of a filter of a report series: the field, the condition and the value(s).
 */
interface ReportFilterEditView {

    var reportFilter: ReportFilter?

    var fieldOptions: List<IdOption>

    var conditionOptions: List<IdOption>

    var dropDownValueOptions: List<IdOption>

    /**
     * The verbs chosen, for the verb field.
     */
    var uidAndLabelList: List<UidAndLabel>

    var fieldErrorText: String?

    var conditionsErrorText: String?

    var valuesErrorText: String?

    /**
     * Opens the list of verbs to add one of them (those not chosen yet).
     */
    fun showVerbPicker(excludedUids: List<Long>)

    fun finishWithResult(filter: ReportFilter)

}

/**
 * The edit screen of a report's own date range: from and to, each a fixed date or a date relative to today.
 */
interface DateRangeView {

    var dateRangeMoment: DateRangeMoment?

    var relToOptions: List<IdOption>

    var relUnitOptions: List<IdOption>

    var fromFixedDateMissing: String?

    var toFixedDateMissing: String?

    var toRelativeDateInvalid: String?

    fun finishWithResult(dateRangeMoment: DateRangeMoment)

}
