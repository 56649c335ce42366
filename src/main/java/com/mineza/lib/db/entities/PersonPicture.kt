/*
 * Room row holding one picture of the person personPicturePersonUid: its URI, MD5, file size, time
 * stamp and MIME type, plus an active flag and change tracking fields.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PersonPicture {

    @PrimaryKey(autoGenerate = true)
    var personPictureUid: Long = 0

    var personPicturePersonUid: Long = 0

    var personPictureMasterCsn: Long = 0

    var personPictureLocalCsn: Long = 0

    var personPictureLastChangedBy: Int = 0

    var personPictureLct: Long = 0

    var personPictureUri: String? = null

    var personPictureMd5: String? = null

    var fileSize: Int = 0

    var picTimestamp: Long = 0

    var mimeType: String? = null

    var personPictureActive: Boolean = false

}
