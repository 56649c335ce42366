package com.mineza.port.android.view.ext

import android.content.Context
import com.mineza.core.generated.locale.MessageID
import com.mineza.lib.db.entities.CustomField
import com.qualetec.mineza.R

/**
 * Message id (MessageID) to its name; the text of each is the string resource of that name.
 */
private val MESSAGE_ID_NAMES: Map<Int, String> by lazy {
    MessageID::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }
        .associate { it.getInt(null) to it.name }
}

/**
 * The text of a message id (MessageID) in the current locale; "" for an id that has none.
 */
fun Context.getMessageIdText(messageId: Int): String {
    val name = MESSAGE_ID_NAMES[messageId] ?: return ""
    val resId = try {
        R.string::class.java.getField(name).getInt(null)
    } catch (e: NoSuchFieldException) {
        return ""
    }
    return getString(resId)
}

/**
 * The label of a custom field: the text of its label message id, else (none, or one without text) its own name.
 */
fun Context.getCustomFieldLabel(customField: CustomField): String =
    getMessageIdText(customField.customFieldLabelMessageID).ifEmpty { customField.customFieldName ?: "" }
