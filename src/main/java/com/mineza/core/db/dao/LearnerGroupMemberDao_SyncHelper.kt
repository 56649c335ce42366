/*
 * Declares suspend calls that replace LearnerGroupMember and Person rows and their _trk tracker
 * rows in bulk, each taking a whole list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMember_trk
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk

interface LearnerGroupMemberDao_SyncHelper {

    suspend fun _replaceLearnerGroupMember(entityList: List<LearnerGroupMember>)

    suspend fun _replaceLearnerGroupMember_trk(entityTrackerList: List<LearnerGroupMember_trk>)

    suspend fun _replacePerson(entityList: List<Person>)

    suspend fun _replacePerson_trk(entityTrackerList: List<Person_trk>)
}
