/*
 * Room row of a site: its name, whether guest login and registration are allowed, and the change
 * tracking fields sitePcsn, siteLcsn, siteLcb and siteLct.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Site {

    @PrimaryKey(autoGenerate = true)
    var siteUid: Long = 0

    var sitePcsn: Long = 0

    var siteLcsn: Long = 0

    var siteLcb: Int = 0

    var siteLct: Long = 0

    var siteName: String? = null

    var guestLogin: Boolean = false

    var registrationAllowed: Boolean = false

}
