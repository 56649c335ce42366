/*
 * Declares suspend replace calls for two entity types, ContentEntryParentChildJoin and
 * ContentEntry, each paired with a call that takes the matching _trk tracker list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryParentChildJoin_trk
import com.mineza.lib.db.entities.ContentEntry_trk

interface ContentEntryParentChildJoinDao_SyncHelper {

    /**
     * Takes the entity rows themselves; the _trk variant after it takes their tracker rows.
     */
    suspend fun _replaceContentEntryParentChildJoin(entityList: List<ContentEntryParentChildJoin>)

    suspend fun _replaceContentEntryParentChildJoin_trk(entityTrackerList: List<ContentEntryParentChildJoin_trk>)

    suspend fun _replaceContentEntry(entityList: List<ContentEntry>)

    suspend fun _replaceContentEntry_trk(entityTrackerList: List<ContentEntry_trk>)
}
