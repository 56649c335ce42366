/*
 * Declares two suspend replace calls, one for PersonPicture lists and one for their
 * PersonPicture_trk tracker lists.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonPicture_trk

interface PersonPictureDao_SyncHelper {

    suspend fun _replacePersonPicture(entityList: List<PersonPicture>)

    suspend fun _replacePersonPicture_trk(entityTrackerList: List<PersonPicture_trk>)

}
