@file:JvmName("LinearLayoutBindingsKt")

package com.mineza.port.android.view.binding

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.mineza.lib.db.entities.ClazzWorkQuestionOption

/**
 * Lists a question's options, one line each, the one chosen (selectedOptionUid) marked and in bold.
 */
fun LinearLayout.setQuestionOptionsWithResponse(options: List<ClazzWorkQuestionOption>?, selectedOptionUid: Long) {
    removeAllViews()
    options?.forEach { option ->
        val selected = option.clazzWorkQuestionOptionUid == selectedOptionUid
        addView(TextView(context).apply {
            text = (if (selected) "\u25C9 " else "\u25CB ") + (option.clazzWorkQuestionOptionText ?: "")
            if (selected) setTypeface(typeface, Typeface.BOLD)
        })
    }
}
