package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import com.mineza.core.impl.UMStorageDir

/**
 * A drop-down of the places content can be stored (shown by name); the chosen one is selectedItem.
 */
class StorageOptionsAutocompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : DropDownListAutoCompleteTextView<UMStorageDir>(context, attrs)
