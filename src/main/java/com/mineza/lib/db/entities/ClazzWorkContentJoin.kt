/*
 * Room entity pairing a content uid with a ClazzWork uid, with an inactive flag, the date added
 * and sync columns that ClazzWorkContentJoin_trk tracks per client.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ClazzWorkContentJoin {

    @PrimaryKey(autoGenerate = true)
    var clazzWorkContentJoinUid: Long = 0

    var clazzWorkContentJoinContentUid: Long = 0

    var clazzWorkContentJoinClazzWorkUid: Long = 0

    var clazzWorkContentJoinInactive: Boolean = false

    var clazzWorkContentJoinDateAdded: Long = 0

    var clazzWorkContentJoinMCSN: Long = 0

    var clazzWorkContentJoinLCSN: Long = 0

    var clazzWorkContentJoinLCB: Int = 0

    var clazzWorkContentJoinLct: Long = 0

}
