/*
 * Room table linking a device id to a person uid, with an expires value.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DeviceSession {

    @PrimaryKey(autoGenerate = true)
    var deviceSessionUid: Long = 0

    var dsDeviceId: Int = 0

    var dsPersonUid: Long = 0

    var expires: Long = 0

}
