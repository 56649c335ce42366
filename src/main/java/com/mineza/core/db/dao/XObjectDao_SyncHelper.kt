/*
 * Declares two suspend operations: one takes a list of XObjectEntity, the other a list of
 * XObjectEntity_trk trackers.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XObjectEntity
import com.mineza.lib.db.entities.XObjectEntity_trk

interface XObjectDao_SyncHelper {

    suspend fun _replaceXObjectEntity(entityList: List<XObjectEntity>)

    suspend fun _replaceXObjectEntity_trk(entityTrackerList: List<XObjectEntity_trk>)
}
