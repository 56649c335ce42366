/*
 * Declares four suspending bulk writers for sync: SchoolMember and Person entity lists, each
 * paired with a writer for its _trk tracker list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMember_trk

interface SchoolMemberDao_SyncHelper {

    suspend fun _replaceSchoolMember(entityList: List<SchoolMember>)

    suspend fun _replaceSchoolMember_trk(entityTrackerList: List<SchoolMember_trk>)

    suspend fun _replacePerson(entityList: List<Person>)

    suspend fun _replacePerson_trk(entityTrackerList: List<Person_trk>)
}
