/*
 * Room table of custom field definitions: names, a label message id, an icon by name or id, a
 * click action, field, entity and input types, an active flag, a default value and sync fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is a constructor parameter with a default, so a row can be built in one call; a
 * customFieldUid of 0 lets Room generate the key.
 */
@Entity
class CustomField(
    @PrimaryKey(autoGenerate = true) var customFieldUid: Long = 0,
    var customFieldName: String? = null,
    var customFieldNameAlt: String? = null,
    var customFieldLabelMessageID: Int = 0,
    var customFieldIcon: String? = null,
    var customFieldIconId: Int = 0,
    var actionOnClick: String? = null,
    var customFieldType: Int = 0,
    var customFieldEntityType: Int = 0,
    var customFieldActive: Boolean = false,
    var customFieldDefaultValue: String? = null,
    var customFieldMCSN: Long = 0,
    var customFieldLCSN: Long = 0,
    var customFieldLCB: Int = 0,
    var customFieldLct: Long = 0,
    var customFieldInputType: Int = 0)
