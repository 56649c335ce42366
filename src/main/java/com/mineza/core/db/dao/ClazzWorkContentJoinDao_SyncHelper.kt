/*
 * Declares the suspend replace operations used to write rows received from a server into the local
 * database, one for each entity type and one for each matching _trk tracker type. The load helper
 * calls _replaceClazzWorkContentJoin inside withTransaction, before it sends the ack.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ClazzWorkContentJoin_trk
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.Container_trk
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryParentChildJoin_trk
import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryProgress_trk
import com.mineza.lib.db.entities.ContentEntry_trk

interface ClazzWorkContentJoinDao_SyncHelper {
    /**
     * Takes a list so a batch fits in one call; the load helper passes a single-element list.
     */
    suspend fun _replaceClazzWorkContentJoin(entityList: List<ClazzWorkContentJoin>)
    /**
     * Tracker variants take the _trk rows of the same entity, kept apart from the entity rows.
     */
    suspend fun _replaceClazzWorkContentJoin_trk(entityTrackerList: List<ClazzWorkContentJoin_trk>)
    suspend fun _replaceContainer(entityList: List<Container>)
    suspend fun _replaceContainer_trk(entityTrackerList: List<Container_trk>)
    suspend fun _replaceContentEntry(entityList: List<ContentEntry>)
    suspend fun _replaceContentEntryParentChildJoin(entityList: List<ContentEntryParentChildJoin>)
    suspend fun _replaceContentEntryParentChildJoin_trk(entityTrackerList: List<ContentEntryParentChildJoin_trk>)
    suspend fun _replaceContentEntryProgress(entityList: List<ContentEntryProgress>)
    suspend fun _replaceContentEntryProgress_trk(entityTrackerList: List<ContentEntryProgress_trk>)
    suspend fun _replaceContentEntry_trk(entityTrackerList: List<ContentEntry_trk>)
}
