package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A check of the given type scheduled for the entity checkUid (a ClazzLog, see
 * ScheduledCheckDao.findPendingLogsWithoutScheduledCheck).
 */
@Entity
class ScheduledCheck {

    @PrimaryKey(autoGenerate = true)
    var scheduledCheckUid: Long = 0

    var checkUid: Long = 0

    var checkType: Int = 0

}
