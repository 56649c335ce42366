package com.mineza.door

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The outcome of one sync of one table.
 */
@Entity
class SyncResult(
    @PrimaryKey(autoGenerate = true) var srUid: Int = 0,
    var tableId: Int = 0,
    var status: Int = 0,
    var localCsn: Int = 0,
    var remoteCsn: Int = 0,
    var syncType: Int = 0,
    var timestamp: Long = 0,
    var sent: Int = 0,
    var received: Int = 0)
