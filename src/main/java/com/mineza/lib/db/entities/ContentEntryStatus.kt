package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cesUid is the uid of the ContentEntry it describes, so it is not generated.
 */
@Entity
class ContentEntryStatus {

    @PrimaryKey
    var cesUid: Long = 0

    var totalSize: Long = 0

    var bytesDownloadSoFar: Long = 0

    var downloadStatus: Int = 0

    var locallyAvailable: Boolean = false

    var downloadSpeed: Int = 0

    var invalidated: Boolean = false

    var cesLeaf: Boolean = false

}
