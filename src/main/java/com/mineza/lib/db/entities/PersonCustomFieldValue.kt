package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the key is known; the sync code passes values through as whole objects.
 */
@Entity
class PersonCustomFieldValue {

    @PrimaryKey(autoGenerate = true)
    var personCustomFieldValueUid: Long = 0

}
