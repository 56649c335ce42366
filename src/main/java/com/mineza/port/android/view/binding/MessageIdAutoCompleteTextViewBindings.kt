@file:JvmName("MessageIdAutoCompleteTextViewBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import androidx.databinding.InverseBindingListener
import com.mineza.core.util.IdOption
import com.mineza.port.android.view.DropDownListAutoCompleteTextView
import com.mineza.port.android.view.IdOptionAutoCompleteTextView

/**
 * The options to choose from, and the id of the one chosen.
 */
fun IdOptionAutoCompleteTextView.setMessageIdOptions(options: List<IdOption>?, selectedId: Int) {
    dropDownOptions = options ?: listOf()
    selectedMessageIdOption = selectedId
}

/**
 * The id of the option chosen (0 for none).
 */
fun IdOptionAutoCompleteTextView.getSelectedMessageIdOption(): Int = selectedMessageIdOption

/**
 * Two-way binding: listener is told when the user chooses an option.
 */
fun IdOptionAutoCompleteTextView.setSelectedMessageIdListener(listener: InverseBindingListener?) {
    itemSelectedListener = listener?.let { { it.onChange() } }
}

/**
 * Told of each option the user chooses.
 */
fun IdOptionAutoCompleteTextView.setOnMessageIdOptionSelected(
    listener: DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption>?
) {
    onDropDownListItemSelectedListener = listener
}
