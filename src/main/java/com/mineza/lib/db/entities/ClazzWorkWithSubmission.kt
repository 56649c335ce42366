/*
 * A ClazzWork row with one ClazzWorkSubmission's columns flattened in by Room.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzWorkWithSubmission : ClazzWork() {

    @Embedded
    var clazzWorkSubmission: ClazzWorkSubmission? = null

}
