/*
 * Declares two suspend functions, named for replacing, that take lists of StateContentEntity rows
 * or StateContentEntity_trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateContentEntity
import com.mineza.lib.db.entities.StateContentEntity_trk

interface StateContentDao_SyncHelper {

    suspend fun _replaceStateContentEntity(entityList: List<StateContentEntity>)

    suspend fun _replaceStateContentEntity_trk(entityTrackerList: List<StateContentEntity_trk>)
}
