/*
 * Room table of people: username, names, contact details, parents' names and numbers, birth date,
 * address, organisation id, group uid, active and admin flags, and sync fields. It is open so
 * subclasses can extend it, and CommentsWithPerson embeds it. fullName joins firstNames and
 * lastName with one space and turns null into an empty string, so firstNames "Amina" with a null
 * lastName gives "Amina " with a trailing space.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class Person {

    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var personUid: Long = 0

    var username: String? = null

    var firstNames: String? = null

    var lastName: String? = null

    var emailAddr: String? = null

    var phoneNum: String? = null

    var gender: Int = 0

    var active: Boolean = false

    var admin: Boolean = false

    var personNotes: String? = null

    var fatherName: String? = null

    var fatherNumber: String? = null

    var motherName: String? = null

    var motherNum: String? = null

    var dateOfBirth: Long = 0

    var personAddress: String? = null

    var personOrgId: String? = null

    var personGroupUid: Long = 0

    var personMasterChangeSeqNum: Long = 0

    var personLocalChangeSeqNum: Long = 0

    var personLastChangedBy: Int = 0

    var personLct: Long = 0

    var personCountry: String? = null

    /**
     * The first names and the last name, e.g. "Amina Njeri".
     */
    fun fullName(): String = "${firstNames ?: ""} ${lastName ?: ""}"

}
