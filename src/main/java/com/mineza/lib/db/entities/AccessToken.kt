package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A login token of a person, checked by PersonDao.isValidToken.
 */
@Entity
class AccessToken {

    @PrimaryKey(autoGenerate = true)
    var accessTokenUid: Long = 0

    var token: String? = null

    var accessTokenPersonUid: Long = 0

}
