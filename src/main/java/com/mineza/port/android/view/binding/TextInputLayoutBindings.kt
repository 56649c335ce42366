@file:JvmName("TextInputLayoutBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the error text under the field; null clears it.
 */
fun TextInputLayout.setErrorText(errorText: String?) {
    error = errorText
}
