/*
 * A ClazzEnrolment row with a Person's columns embedded in it.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class ClazzEnrolmentWithPerson : ClazzEnrolment() {

    @Embedded
    var person: Person? = null

}
