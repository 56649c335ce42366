package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import com.mineza.core.util.IdOption

/**
 * A drop-down of IdOptions (their text shown); the id of the chosen one is selectedMessageIdOption.
 */
class IdOptionAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : DropDownListAutoCompleteTextView<IdOption>(context, attrs) {

    var selectedMessageIdOption: Int
        get() = selectedItem?.optionId ?: 0
        set(value) {
            selectedItem = dropDownOptions.firstOrNull { it.optionId == value }
        }

}
