package com.mineza.core.util.ext

import android.content.Context
import com.mineza.core.controller.ReportFilterEditPresenter
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.port.android.view.ext.getMessageIdText

/**
 * The filter as a line of text: its field, condition and value(s), e.g. "Gender is Female", verbs by their
 * names in verbLabels (by uid); "" for no filter.
 */
fun ReportFilter?.toDisplayString(context: Context, verbLabels: Map<Long, String>?): String {
    if(this == null) return ""
    val field = ReportFilterEditPresenter.FIELD_OPTIONS[reportFilterField]?.let { context.getMessageIdText(it) } ?: ""
    val condition = ReportFilterEditPresenter.CONDITION_OPTIONS[reportFilterCondition]
        ?.let { context.getMessageIdText(it) } ?: ""
    val value = when {
        reportFilterCondition == ReportFilter.CONDITION_BETWEEN ->
            "${reportFilterValueBetweenX ?: ""} - ${reportFilterValueBetweenY ?: ""}"
        reportFilterField == ReportFilter.FIELD_VERB -> reportFilterValue?.split(",")
            ?.joinToString(", ") { uid -> verbLabels?.get(uid.trim().toLongOrNull()) ?: uid } ?: ""
        else -> ReportFilterEditPresenter.valueOptions(reportFilterField)[reportFilterDropDownValue]
            ?.let { context.getMessageIdText(it) } ?: reportFilterValue ?: ""
    }
    return "$field $condition $value"
}
