package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the key is known; the code passes auth rows through as whole objects.
 */
@Entity
class PersonAuth {

    @PrimaryKey(autoGenerate = true)
    var personAuthUid: Long = 0

}
