/*
 * A SchoolMember with its Person embedded; Room leaves person null when all its columns are null.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class SchoolMemberWithPerson : SchoolMember() {

    @Embedded
    var person: Person? = null

}
