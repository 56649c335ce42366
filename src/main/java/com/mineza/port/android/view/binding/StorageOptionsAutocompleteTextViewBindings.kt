@file:JvmName("StorageOptionsAutocompleteTextViewBindingsKt")

package com.mineza.port.android.view.binding

import com.mineza.core.impl.UMStorageDir
import com.mineza.port.android.view.StorageOptionsAutocompleteTextView

/**
 * The places to choose from, and the index of the one chosen (the first when null).
 */
fun StorageOptionsAutocompleteTextView.setStorageOptions(options: List<UMStorageDir>?, selectedIndex: Int?) {
    dropDownOptions = options ?: listOf()
    selectedItem = dropDownOptions.getOrNull(selectedIndex ?: 0)
}
