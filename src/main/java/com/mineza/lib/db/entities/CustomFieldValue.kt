package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last-changed-time column is customFieldLct, as the stored SQL names it.
 */
@Entity
class CustomFieldValue(
    @PrimaryKey(autoGenerate = true) var customFieldValueUid: Long = 0,
    var customFieldValueFieldUid: Long = 0,
    var customFieldValueEntityUid: Long = 0,
    var customFieldValueValue: String? = null,
    var customFieldValueCustomFieldValueOptionUid: Long = 0,
    var customFieldValueMCSN: Long = 0,
    var customFieldValueLCSN: Long = 0,
    var customFieldValueLCB: Int = 0,
    var customFieldLct: Long = 0)
