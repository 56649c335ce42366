/*
 * Room entity for one person's submission to a ClazzWork, with its marker, start, update, finish
 * and mark times, text and score; open so ClazzWorkSubmissionWithClazzWork can extend it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ClazzWorkSubmission {

    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var clazzWorkSubmissionUid: Long = 0

    var clazzWorkSubmissionClazzWorkUid: Long = 0

    var clazzWorkSubmissionMarkerPersonUid: Long = 0

    var clazzWorkSubmissionPersonUid: Long = 0

    var clazzWorkSubmissionInactive: Boolean = false

    var clazzWorkSubmissionDateTimeStarted: Long = 0

    var clazzWorkSubmissionDateTimeUpdated: Long = 0

    var clazzWorkSubmissionDateTimeFinished: Long = 0

    var clazzWorkSubmissionDateTimeMarked: Long = 0

    var clazzWorkSubmissionText: String? = null

    var clazzWorkSubmissionScore: Int = 0

    var clazzWorkSubmissionMCSN: Long = 0

    var clazzWorkSubmissionLCSN: Long = 0

    var clazzWorkSubmissionLCB: Int = 0

    var clazzWorkSubmissionLct: Long = 0

}
