/*
 * Room table of leaving reasons: a title plus sync fields, tracked per client by
 * LeavingReason_trk.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LeavingReason {

    @PrimaryKey(autoGenerate = true)
    var leavingReasonUid: Long = 0

    var leavingReasonTitle: String? = null

    var leavingReasonMCSN: Long = 0

    var leavingReasonCSN: Long = 0

    var leavingReasonLCB: Int = 0

    var leavingReasonLct: Long = 0

}
