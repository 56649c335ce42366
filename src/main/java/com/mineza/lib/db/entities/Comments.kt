/*
 * Room table of comments: each row holds text, an author person uid, a to-person uid, and a target
 * given by an entity type and entity uid pair, with flags and sync fields. The class is open so
 * CommentsWithPerson can extend it.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class Comments {

    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var commentsUid: Long = 0

    var commentsText: String? = null

    var commentsEntityType: Int = 0

    var commentsEntityUid: Long = 0

    var commentsPublic: Boolean = false

    var commentsStatus: Int = 0

    var commentsPersonUid: Long = 0

    var commentsToPersonUid: Long = 0

    var commentsFlagged: Boolean = false

    var commentsInActive: Boolean = false

    var commentsDateTimeAdded: Long = 0

    var commentsDateTimeUpdated: Long = 0

    var commentsMCSN: Long = 0

    var commentsLCSN: Long = 0

    var commentsLCB: Int = 0

    var commentsLct: Long = 0

}
