/*
 * A submission row with its ClazzWork's columns embedded alongside.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzWorkSubmissionWithClazzWork : ClazzWorkSubmission() {

    @Embedded
    var clazzWork: ClazzWork? = null

}
