/*
 * Room table of learner groups holding only a key and three sync fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LearnerGroup {

    @PrimaryKey(autoGenerate = true)
    var learnerGroupUid: Long = 0

    var learnerGroupMCSN: Long = 0

    var learnerGroupCSN: Long = 0

    var learnerGroupLCB: Int = 0

}
