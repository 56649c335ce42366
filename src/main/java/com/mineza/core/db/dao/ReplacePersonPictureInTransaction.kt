package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.PersonPicture

/**
 * Stores a picture received from the server through the repository's sync helper.
 * Nothing is stored when the server did not send a picture.
 */
internal suspend fun replacePersonPictureInTransaction(database: RoomDatabase,
        repo: PersonPictureDao_Repo,
        picture: PersonPicture?
) {
    if(picture != null) {
        // The sync helper takes a list, so the single picture is wrapped in one.
        repo._syncHelper._replacePersonPicture(listOf(picture))
    }
}
