/*
 * Room row of one state: its stateId, agentUid, activityId, registration and timestamp, an active
 * flag and change tracking fields. StateContentEntity rows refer to it through
 * stateContentStateUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class StateEntity {

    @PrimaryKey(autoGenerate = true)
    var stateUid: Long = 0

    var stateId: String? = null

    var agentUid: Long = 0

    var activityId: String? = null

    var registration: String? = null

    var isIsactive: Boolean = false

    var timestamp: Long = 0

    var stateMasterChangeSeqNum: Long = 0

    var stateLocalChangeSeqNum: Long = 0

    var stateLastChangedBy: Int = 0

    var stateLct: Long = 0

}
