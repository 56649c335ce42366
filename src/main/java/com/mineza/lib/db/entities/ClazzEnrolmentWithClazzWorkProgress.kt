package com.mineza.lib.db.entities

import androidx.room.Embedded

/**
 * A student (Person columns) with the progress on one ClazzWork: latest submission and private comment.
 */
class ClazzEnrolmentWithClazzWorkProgress : Person() {

    @Embedded
    var mClazzWorkSubmission: ClazzWorkSubmission? = null

    var mProgress: Float = 0f

    @Embedded
    var mLatestPrivateComment: Comments? = null

    var clazzWorkHasContent: Boolean = false

    var isActiveEnrolment: Boolean = false

}
