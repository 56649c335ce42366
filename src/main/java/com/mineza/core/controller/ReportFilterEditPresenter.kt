/*
 * Edits one filter of a report series on a working copy, and returns it through
 * view.finishWithResult only once it passes the checks of handleClickSave. The chosen field
 * decides, through the companion tables, which conditions and drop-down values the view offers,
 * and choosing another field clears the condition and the drop-down value. A verb filter keeps its
 * verbs in view.uidAndLabelList while it is edited. The save writes them into reportFilterValue as
 * comma-separated uids.
 */
package com.mineza.core.controller

import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.core.view.ReportFilterEditView
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Edits a filter of a report series: the field (gender, age, content completion or verb) sets the
 * conditions to choose from and how the value is given (a choice, a number, two numbers or a list of verbs).
 */
class ReportFilterEditPresenter(private val view: ReportFilterEditView, private val getText: (Int) -> String) {

    /**
     * Starts from the filter (a copy), or a new one of the series.
     */
    fun onCreate(filter: ReportFilter?, seriesUid: Int, verbLabels: Map<Long, String>) {
        // The field map is turned into IdOptions in its insertion order.
        view.fieldOptions = FIELD_OPTIONS.map { (id, messageId) -> IdOption(getText(messageId), id) }
        // A new ReportFilter is filled from the given one, so edits do not change the caller's
        // filter. The series uid always comes from seriesUid.
        val edited = ReportFilter().apply {
            reportFilterSeriesUid = seriesUid
            if (filter != null) {
                reportFilterUid = filter.reportFilterUid
                reportFilterField = filter.reportFilterField
                reportFilterCondition = filter.reportFilterCondition
                reportFilterValue = filter.reportFilterValue
                reportFilterDropDownValue = filter.reportFilterDropDownValue
                reportFilterValueBetweenX = filter.reportFilterValueBetweenX
                reportFilterValueBetweenY = filter.reportFilterValueBetweenY
            }
        }
        // A verb filter's value is a list of verb uids split on commas, and parts that are not
        // numbers are skipped, so "12, 7,x" gives 12 and 7. Each verb gets its name from
        // verbLabels, or its uid as text when the name is missing.
        view.uidAndLabelList = if (edited.reportFilterField == ReportFilter.FIELD_VERB)
            edited.reportFilterValue?.split(",")?.mapNotNull { it.trim().toLongOrNull() }?.map { uid ->
                UidAndLabel().apply { this.uid = uid; labelName = verbLabels[uid] ?: uid.toString() }
            } ?: listOf()
        else listOf()
        setFieldOptions(edited.reportFilterField)
        view.reportFilter = edited
    }

    private fun setFieldOptions(field: Int) {
        // A field that is not in FIELD_CONDITIONS, such as 0 for a new filter, offers no
        // conditions. Every condition listed there has a label in CONDITION_OPTIONS, so getValue
        // finds each one.
        view.conditionOptions = (FIELD_CONDITIONS[field] ?: listOf()).map { IdOption(getText(CONDITION_OPTIONS.getValue(it)), it) }
        // Only gender and content completion have drop-down values.
        view.dropDownValueOptions = valueOptions(field).map { (id, messageId) -> IdOption(getText(messageId), id) }
    }

    fun handleFieldSelected(field: Int) {
        val filter = view.reportFilter ?: return
        filter.reportFilterField = field
        // 0 stands for nothing chosen, as handleClickSave checks, since the old choices may not
        // belong to the new field.
        filter.reportFilterCondition = 0
        filter.reportFilterDropDownValue = 0
        setFieldOptions(field)
        view.reportFilter = filter
    }

    /**
     * The verbs already chosen are passed to the picker.
     */
    fun handleClickNewItemFilter() = view.showVerbPicker(view.uidAndLabelList.map { it.uid })

    fun handleAddUidAndLabel(uidAndLabel: UidAndLabel) {
        view.uidAndLabelList = view.uidAndLabelList + uidAndLabel
    }

    fun handleRemoveUidAndLabel(uidAndLabel: UidAndLabel) {
        // Removes every entry with that verb uid.
        view.uidAndLabelList = view.uidAndLabelList.filter { it.uid != uidAndLabel.uid }
    }

    fun handleClickSave(filter: ReportFilter) {
        view.fieldErrorText = null
        view.conditionsErrorText = null
        view.valuesErrorText = null
        val required = getText(MessageID.field_required_prompt)
        // The checks run field, then condition, then value, and only the first missing one shows
        // an error.
        if (filter.reportFilterField == 0) {
            view.fieldErrorText = required
            return
        }
        if (filter.reportFilterCondition == 0) {
            view.conditionsErrorText = required
            return
        }
        // Which value counts is tried in order. A verb filter needs at least one verb, whatever
        // its condition. Between needs both bounds as whole numbers, so "10" and "" fail. Age
        // needs its value as a whole number. Every other filter needs a drop-down choice other
        // than 0.
        val valueGiven = when {
            filter.reportFilterField == ReportFilter.FIELD_VERB -> view.uidAndLabelList.isNotEmpty()
            filter.reportFilterCondition == ReportFilter.CONDITION_BETWEEN ->
                filter.reportFilterValueBetweenX?.toIntOrNull() != null && filter.reportFilterValueBetweenY?.toIntOrNull() != null
            filter.reportFilterField == ReportFilter.FIELD_PERSON_AGE -> filter.reportFilterValue?.toIntOrNull() != null
            else -> filter.reportFilterDropDownValue != 0
        }
        if (!valueGiven) {
            view.valuesErrorText = required
            return
        }
        if (filter.reportFilterField == ReportFilter.FIELD_VERB) {
            // A verb filter stores the chosen uids, such as "12,7", which onCreate reads back.
            filter.reportFilterValue = view.uidAndLabelList.joinToString(",") { it.uid.toString() }
        }
        view.finishWithResult(filter)
    }

    companion object {

        /** the fields, and their message ids */
        val FIELD_OPTIONS = linkedMapOf(ReportFilter.FIELD_PERSON_GENDER to MessageID.field_person_gender,
            ReportFilter.FIELD_PERSON_AGE to MessageID.field_person_age,
            ReportFilter.FIELD_CONTENT_COMPLETION to MessageID.field_content_completion,
            ReportFilter.FIELD_VERB to MessageID.verb)

        val CONDITION_OPTIONS = mapOf(ReportFilter.CONDITION_IS to MessageID.condition_is,
            ReportFilter.CONDITION_IS_NOT to MessageID.condition_is_not,
            ReportFilter.CONDITION_GREATER_THAN to MessageID.condition_greater_than,
            ReportFilter.CONDITION_LESS_THAN to MessageID.condition_less_than,
            ReportFilter.CONDITION_BETWEEN to MessageID.condition_between,
            ReportFilter.CONDITION_IN_LIST to MessageID.condition_in_list,
            ReportFilter.CONDITION_NOT_IN_LIST to MessageID.condition_not_in_list)

        /** the conditions of each field */
        val FIELD_CONDITIONS = mapOf(
            ReportFilter.FIELD_PERSON_GENDER to listOf(ReportFilter.CONDITION_IS, ReportFilter.CONDITION_IS_NOT),
            ReportFilter.FIELD_PERSON_AGE to listOf(ReportFilter.CONDITION_GREATER_THAN,
                ReportFilter.CONDITION_LESS_THAN, ReportFilter.CONDITION_BETWEEN),
            ReportFilter.FIELD_CONTENT_COMPLETION to listOf(ReportFilter.CONDITION_IS, ReportFilter.CONDITION_IS_NOT),
            ReportFilter.FIELD_VERB to listOf(ReportFilter.CONDITION_IN_LIST, ReportFilter.CONDITION_NOT_IN_LIST))

        /**
         * The values of a field that are chosen from a list (value to message id).
         */
        fun valueOptions(field: Int): Map<Int, Int> = when (field) {
            // Gender and content completion take their values from the person and statement
            // constants; other fields get an empty map.
            ReportFilter.FIELD_PERSON_GENDER -> PersonConstants.GENDER_MESSAGE_ID_MAP
            ReportFilter.FIELD_CONTENT_COMPLETION -> StatementConstants.STATEMENT_RESULT_OPTIONS
            else -> mapOf()
        }

    }
}
