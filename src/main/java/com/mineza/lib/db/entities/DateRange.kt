package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the key is known; the sync code passes ranges through as whole objects.
 */
@Entity
class DateRange {

    @PrimaryKey(autoGenerate = true)
    var dateRangeUid: Long = 0

}
