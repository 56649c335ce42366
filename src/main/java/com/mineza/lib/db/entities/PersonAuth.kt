package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The password hash of a person, keyed by the person's uid (PersonDao.findUidAndPasswordHashAsync).
 */
@Entity
class PersonAuth {

    @PrimaryKey(autoGenerate = true)
    var personAuthUid: Long = 0

    var passwordHash: String? = null

}
