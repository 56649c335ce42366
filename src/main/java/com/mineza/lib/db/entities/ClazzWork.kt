/*
 * Room entity for a piece of work set in a clazz: creator, dates and times, submission type,
 * maximum score, instructions and sync columns; open so ClazzWorkWithMetrics can extend it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ClazzWork {

    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var clazzWorkUid: Long = 0

    var clazzWorkCreatorPersonUid: Long = 0

    var clazzWorkClazzUid: Long = 0

    var clazzWorkTitle: String? = null

    var clazzWorkCreatedDate: Long = 0

    var clazzWorkStartDateTime: Long = 0

    var clazzWorkStartTime: Long = 0

    var clazzWorkDueTime: Long = 0

    var clazzWorkDueDateTime: Long = 0

    var clazzWorkSubmissionType: Int = 0

    var clazzWorkCommentsEnabled: Boolean = false

    var clazzWorkMaximumScore: Int = 0

    var clazzWorkInstructions: String? = null

    var clazzWorkActive: Boolean = false

    var clazzWorkLocalChangeSeqNum: Long = 0

    var clazzWorkMasterChangeSeqNum: Long = 0

    var clazzWorkLastChangedBy: Int = 0

    var clazzWorkLct: Long = 0

}
