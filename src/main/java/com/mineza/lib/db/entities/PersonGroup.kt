/*
 * Room table of named person groups, each with an active flag, a flag field, change seq nums,
 * last-changed-by and lct; open, so other classes can extend it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class PersonGroup {

    /**
     * A value of 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var groupUid: Long = 0

    var groupMasterCsn: Long = 0

    var groupLocalCsn: Long = 0

    var groupLastChangedBy: Int = 0

    var groupLct: Long = 0

    var groupName: String? = null

    var groupActive: Boolean = false

    var personGroupFlag: Int = 0

}
