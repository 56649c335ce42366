/*
 * Room row of a named role with its permissions held in one Long, an active flag and change
 * tracking fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Role {

    @PrimaryKey(autoGenerate = true)
    var roleUid: Long = 0

    var roleName: String? = null

    var roleActive: Boolean = false

    var roleMasterCsn: Long = 0

    var roleLocalCsn: Long = 0

    var roleLastChangedBy: Int = 0

    var roleLct: Long = 0

    /**
     * Defaults to 0 on a new role.
     */
    var rolePermissions: Long = 0

}
