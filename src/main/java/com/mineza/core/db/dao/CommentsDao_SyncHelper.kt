/*
 * Declares suspend replace operations for Comments and Person rows and for their _trk tracker
 * rows, each taking a whole list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.Comments_trk
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk

interface CommentsDao_SyncHelper {

    suspend fun _replaceComments(entityList: List<Comments>)

    suspend fun _replaceComments_trk(entityTrackerList: List<Comments_trk>)

    suspend fun _replacePerson(entityList: List<Person>)

    suspend fun _replacePerson_trk(entityTrackerList: List<Person_trk>)
}
