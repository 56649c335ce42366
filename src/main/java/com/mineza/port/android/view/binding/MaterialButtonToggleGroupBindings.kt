@file:JvmName("MaterialButtonToggleGroupBindingsKt")

package com.mineza.port.android.view.binding

import android.view.View
import androidx.databinding.InverseBindingListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R

/**
 * The option value of each button of the group (by button id), and the two-way listener (told on each
 * click of a button, which checks it).
 */
private class ToggleOptionsState(var optionValues: Map<Int, Int> = mapOf(), var listener: InverseBindingListener? = null)

private fun MaterialButtonToggleGroup.toggleOptionsState(): ToggleOptionsState =
    getTag(R.id.tag_toggle_options) as? ToggleOptionsState ?: ToggleOptionsState().also {
        setTag(R.id.tag_toggle_options, it)
        isSingleSelection = true
    }

/**
 * One button per option (value to message id, the button showing the message's text); the button of
 * selectedValue is checked.
 */
fun MaterialButtonToggleGroup.setMessageOptions(options: Map<Int, Int>?, selectedValue: Int) {
    val state = toggleOptionsState()
    val listener = state.listener
    state.listener = null
    clearChecked()
    removeAllViews()
    val values = mutableMapOf<Int, Int>()
    options?.forEach { (value, messageId) ->
        val button = MaterialButton(context, null, com.google.android.material.R.attr.materialButtonOutlinedStyle)
        button.id = View.generateViewId()
        button.text = context.getMessageIdText(messageId)
        button.setOnClickListener { state.listener?.onChange() }
        addView(button)
        values[button.id] = value
    }
    state.optionValues = values
    values.entries.firstOrNull { it.value == selectedValue }?.let { check(it.key) }
    state.listener = listener
}

/**
 * The value of the option checked; 0 for none.
 */
fun MaterialButtonToggleGroup.getSelectedOptionId(): Int = toggleOptionsState().optionValues[checkedButtonId] ?: 0

/**
 * Two-way binding: listener is told when the user checks an option (read it with getSelectedOptionId).
 */
fun MaterialButtonToggleGroup.setSelectedOptionChangedListener(listener: InverseBindingListener?) {
    toggleOptionsState().listener = listener
}
