/*
 * Room table of the options of one custom field (customFieldValueOptionFieldUid), each with a
 * name, icon, message id, active flag and sync fields; CustomFieldValue carries an option uid in
 * customFieldValueCustomFieldValueOptionUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last-changed-time column is customFieldValueLct, as the stored SQL names it.
 */
@Entity
class CustomFieldValueOption {

    @PrimaryKey(autoGenerate = true)
    var customFieldValueOptionUid: Long = 0

    var customFieldValueOptionName: String? = null

    var customFieldValueOptionFieldUid: Long = 0

    var customFieldValueOptionIcon: String? = null

    var customFieldValueOptionMessageId: Int = 0

    var customFieldValueOptionActive: Boolean = false

    var customFieldValueOptionMCSN: Long = 0

    var customFieldValueOptionLCSN: Long = 0

    var customFieldValueOptionLCB: Int = 0

    var customFieldValueLct: Long = 0

}
