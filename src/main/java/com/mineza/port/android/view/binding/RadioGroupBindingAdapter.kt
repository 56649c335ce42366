@file:JvmName("RadioGroupBindingAdapterKt")

package com.mineza.port.android.view.binding

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.InverseBindingListener
import com.mineza.lib.db.entities.ClazzWorkQuestionOption
import com.qualetec.mineza.R

/**
 * The option uid of each radio button of the group (by button id), and the two-way listener.
 */
private class RadioOptionsState(var optionUids: Map<Int, Long> = mapOf(), var listener: InverseBindingListener? = null)

private fun RadioGroup.radioOptionsState(): RadioOptionsState =
    getTag(R.id.tag_radio_options) as? RadioOptionsState ?: RadioOptionsState().also {
        setTag(R.id.tag_radio_options, it)
        setOnCheckedChangeListener { _, _ -> it.listener?.onChange() }
    }

/**
 * One radio button per option; the one whose uid is selectedOptionUid is checked.
 */
fun RadioGroup.setRadioButtonOptions(options: List<ClazzWorkQuestionOption>?, selectedOptionUid: Long) {
    val state = radioOptionsState()
    val listener = state.listener
    state.listener = null
    clearCheck()
    removeAllViews()
    val uids = mutableMapOf<Int, Long>()
    options?.forEach { option ->
        val button = RadioButton(context)
        button.id = android.view.View.generateViewId()
        button.text = option.clazzWorkQuestionOptionText
        addView(button)
        uids[button.id] = option.clazzWorkQuestionOptionUid
        if (option.clazzWorkQuestionOptionUid == selectedOptionUid) check(button.id)
    }
    state.optionUids = uids
    state.listener = listener
}

/**
 * The uid of the option checked; 0 for none.
 */
fun RadioGroup.getResponseUpdateValue(): Long = radioOptionsState().optionUids[checkedRadioButtonId] ?: 0L

/**
 * Two-way binding: listener is told when the user checks an option (read it with getResponseUpdateValue).
 */
fun RadioGroup.setResponseUpdateListener(listener: InverseBindingListener?) {
    radioOptionsState().listener = listener
}
