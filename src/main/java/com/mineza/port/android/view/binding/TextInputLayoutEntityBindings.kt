@file:JvmName("TextInputLayoutBindingsKt")
@file:JvmMultifileClass

package com.mineza.port.android.view.binding

import com.google.android.material.textfield.TextInputLayout
import com.mineza.lib.db.entities.CustomField
import com.mineza.port.android.view.ext.getMessageIdText

/**
 * The hint of a custom field's input: the text of its label message id.
 */
fun TextInputLayout.setCustomFieldHint(customField: CustomField?) {
    hint = customField?.let { context.getMessageIdText(it.customFieldLabelMessageID) }
}
