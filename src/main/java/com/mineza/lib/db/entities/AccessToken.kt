package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the key is known; the code passes tokens through as whole objects.
 */
@Entity
class AccessToken {

    @PrimaryKey(autoGenerate = true)
    var accessTokenUid: Long = 0

}
