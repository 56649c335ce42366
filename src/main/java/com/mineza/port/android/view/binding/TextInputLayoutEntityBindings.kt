@file:JvmName("TextInputLayoutBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import com.google.android.material.textfield.TextInputLayout
import com.mineza.lib.db.entities.CustomField
import com.mineza.port.android.view.ext.getCustomFieldLabel

/**
 * The hint of a custom field's input: its label (the text of its label message id, else its name).
 */
fun TextInputLayout.setCustomFieldHint(customField: CustomField?) {
    hint = customField?.let { context.getCustomFieldLabel(it) }
}
