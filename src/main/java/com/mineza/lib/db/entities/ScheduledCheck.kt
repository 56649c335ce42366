package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the key is known; the sync code passes checks through as whole objects.
 */
@Entity
class ScheduledCheck {

    @PrimaryKey(autoGenerate = true)
    var scheduledCheckUid: Long = 0

}
