package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AuditLog {

    /**
     * Room assigns a new uid on insert while this is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var auditLogUid: Long = 0

    var auditLogMasterChangeSeqNum: Long = 0

    var auditLogLocalChangeSeqNum: Long = 0

    var auditLogLastChangedBy: Int = 0

}
