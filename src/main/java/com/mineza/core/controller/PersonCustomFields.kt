package com.mineza.core.controller

import androidx.sqlite.db.SimpleSQLiteQuery
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValueOption

/**
 * CustomField.customFieldType: the kinds of custom field a person has, each with its own row.
 */
object CustomFieldTypes {

    const val TEXT = 1

    const val DROPDOWN = 2

    const val DATE = 3

    const val PICTURE = 4

}

/**
 * The table id of Person, as CustomField.customFieldEntityType names it.
 */
const val PERSON_ENTITY_TYPE = 9

/**
 * A custom field of a person, with the person's value (new, unsaved, when there is none yet) and,
 * for a drop-down field, its options.
 */
class PersonCustomField(
    val field: CustomField,
    val value: CustomFieldValue,
    val options: List<CustomFieldValueOption>)

/**
 * The active custom fields of people, in the order they were made, each with the value of the
 * person personUid (a person not yet saved has 0). Runs its queries on the calling thread.
 */
fun UmAppDatabase.findPersonCustomFields(personUid: Long): List<PersonCustomField> {
    val fields = mutableListOf<CustomField>()
    query(SimpleSQLiteQuery("SELECT customFieldUid, customFieldName, customFieldLabelMessageID, " +
            "customFieldIconId, customFieldType, customFieldInputType, customFieldDefaultValue FROM CustomField " +
            "WHERE customFieldEntityType = ? AND customFieldActive ORDER BY customFieldUid",
            arrayOf<Any>(PERSON_ENTITY_TYPE))).use { cursor ->
        while (cursor.moveToNext()) {
            fields += CustomField(customFieldUid = cursor.getLong(0), customFieldName = cursor.getString(1),
                customFieldLabelMessageID = cursor.getInt(2), customFieldIconId = cursor.getInt(3),
                customFieldType = cursor.getInt(4), customFieldInputType = cursor.getInt(5),
                customFieldDefaultValue = cursor.getString(6), customFieldEntityType = PERSON_ENTITY_TYPE,
                customFieldActive = true)
        }
    }

    return fields.map { field ->
        val value = customFieldValueDao.findValueByCustomFieldUidAndEntityUidSync(field.customFieldUid, personUid)
            ?: CustomFieldValue(customFieldValueFieldUid = field.customFieldUid,
                customFieldValueEntityUid = personUid, customFieldValueValue = field.customFieldDefaultValue)
        PersonCustomField(field, value,
            if (field.customFieldType == CustomFieldTypes.DROPDOWN) findOptions(field.customFieldUid) else listOf())
    }
}

private fun UmAppDatabase.findOptions(fieldUid: Long): List<CustomFieldValueOption> {
    val options = mutableListOf<CustomFieldValueOption>()
    query(SimpleSQLiteQuery("SELECT customFieldValueOptionUid, customFieldValueOptionName, " +
            "customFieldValueOptionMessageId FROM CustomFieldValueOption " +
            "WHERE customFieldValueOptionFieldUid = ? AND customFieldValueOptionActive ORDER BY customFieldValueOptionUid",
            arrayOf<Any>(fieldUid))).use { cursor ->
        while (cursor.moveToNext()) {
            options += CustomFieldValueOption().apply {
                customFieldValueOptionUid = cursor.getLong(0)
                customFieldValueOptionName = cursor.getString(1)
                customFieldValueOptionMessageId = cursor.getInt(2)
                customFieldValueOptionFieldUid = fieldUid
                customFieldValueOptionActive = true
            }
        }
    }
    return options
}
