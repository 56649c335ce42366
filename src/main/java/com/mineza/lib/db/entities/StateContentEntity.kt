/*
 * Room row holding one key and value of the state stateContentStateUid, with an active flag and
 * change tracking fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class StateContentEntity {

    @PrimaryKey(autoGenerate = true)
    var stateContentUid: Long = 0

    var stateContentStateUid: Long = 0

    var stateContentKey: String? = null

    var stateContentValue: String? = null

    /**
     * Room derives the column name from this property, so renaming it changes the column.
     */
    var isIsactive: Boolean = false

    var stateContentMasterChangeSeqNum: Long = 0

    var stateContentLocalChangeSeqNum: Long = 0

    var stateContentLastChangedBy: Int = 0

    var stateContentLct: Long = 0

}
