/*
 * Declares suspending abstract methods that each take a list of one entity type or of its _trk
 * tracker type, for ClazzWork, ClazzWorkSubmission, Person and Comments; none returns a value.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.ClazzWorkSubmission_trk
import com.mineza.lib.db.entities.ClazzWork_trk
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.Comments_trk
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk

/**
 * Dao helper functions for replacing entities and their trackers.
 */
@Suppress("REDUNDANT_SUSPEND_MODIFIER")
interface ClazzWorkDao_SyncHelper {


    /**
     * Callable only from a coroutine or another suspend function; the Suppress annotation silences
     * Kotlin's redundant-suspend warning for these declarations.
     */
    abstract suspend fun _replaceClazzWork(entityList: List<ClazzWork>)


    abstract suspend fun _replaceClazzWork_trk(entityTrackerList: List<ClazzWork_trk>)


    abstract suspend fun _replaceClazzWorkSubmission(entityList: List<ClazzWorkSubmission>)


    /**
     * Tracker lists are passed separately from entity lists, so writing both lists of a pair takes
     * two calls.
     */
    abstract suspend fun _replaceClazzWorkSubmission_trk(entityTrackerList: List<ClazzWorkSubmission_trk>)


    abstract suspend fun _replacePerson(entityList: List<Person>)


    abstract suspend fun _replacePerson_trk(entityTrackerList: List<Person_trk>)


    abstract suspend fun _replaceComments(entityList: List<Comments>)


    abstract suspend fun _replaceComments_trk(entityTrackerList: List<Comments_trk>)


}
