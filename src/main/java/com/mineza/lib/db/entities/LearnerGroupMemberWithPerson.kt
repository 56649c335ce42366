package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * person defaults to null, so readers must handle a member with no Person set.
 */
@Serializable
class LearnerGroupMemberWithPerson : LearnerGroupMember(){
    var person: Person? = null
}
