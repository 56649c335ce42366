/*
 * A Person plus an embedded ClazzWork and ClazzWorkSubmission, whose columns Room reads from the
 * same row.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class PersonWithClazzWorkAndSubmission : Person() {

    @Embedded
    var clazzWork: ClazzWork? = null

    /**
     * Room leaves this null when all of its columns are null.
     */
    @Embedded
    var submission: ClazzWorkSubmission? = null

}
