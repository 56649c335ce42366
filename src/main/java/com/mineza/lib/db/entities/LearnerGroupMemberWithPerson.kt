/*
 * Room query result that extends a group member with an embedded, nullable Person.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class LearnerGroupMemberWithPerson : LearnerGroupMember(){
    @Embedded
    var person: Person? = null
}
