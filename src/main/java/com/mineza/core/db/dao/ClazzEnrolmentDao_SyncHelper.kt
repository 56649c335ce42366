/*
 * Declares suspend list writes for ClazzEnrolment, Clazz, LeavingReason and Person, each paired
 * with a write for its _trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolment_trk
import com.mineza.lib.db.entities.Clazz_trk
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.LeavingReason_trk
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk

interface ClazzEnrolmentDao_SyncHelper {

    suspend fun _replaceClazzEnrolment(entityList: List<ClazzEnrolment>)

    suspend fun _replaceClazzEnrolment_trk(entityTrackerList: List<ClazzEnrolment_trk>)

    suspend fun _replaceClazz(entityList: List<Clazz>)

    suspend fun _replaceClazz_trk(entityTrackerList: List<Clazz_trk>)

    suspend fun _replaceLeavingReason(entityList: List<LeavingReason>)

    suspend fun _replaceLeavingReason_trk(entityTrackerList: List<LeavingReason_trk>)

    /**
     * The enrolment load helper calls this with the people embedded in fetched enrolments. The
     * call runs inside the same transaction as the enrolment insert and before any acknowledgement
     * is posted.
     */
    suspend fun _replacePerson(entityList: List<Person>)

    suspend fun _replacePerson_trk(entityTrackerList: List<Person_trk>)
}
