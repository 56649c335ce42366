/*
 * Declares suspend replace operations for five entity types, each split into a pair. One method of
 * the pair takes the entity rows, and its _trk partner takes the matching tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.Container_trk
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryParentChildJoin_trk
import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryProgress_trk
import com.mineza.lib.db.entities.ContentEntry_trk
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Language_trk

/**
 * Helper functions to replace entities and their tracker entries.
 */
interface ContentEntryDao_SyncHelper {

    /**
     * The _trk method that follows is its tracker counterpart, and the same pairing holds for each
     * type below.
     */
    suspend fun _replaceContentEntry(entityList: List<ContentEntry>)

    suspend fun _replaceContentEntry_trk(entityTrackerList: List<ContentEntry_trk>)

    suspend fun _replaceLanguage(entityList: List<Language>)

    suspend fun _replaceLanguage_trk(entityTrackerList: List<Language_trk>)

    /**
     * Join rows between parent and child content entries, replaced as a list.
     */
    suspend fun _replaceContentEntryParentChildJoin(entityList: List<ContentEntryParentChildJoin>)

    suspend fun _replaceContentEntryParentChildJoin_trk(entityTrackerList: List<ContentEntryParentChildJoin_trk>)

    suspend fun _replaceContainer(entityList: List<Container>)

    suspend fun _replaceContainer_trk(entityTrackerList: List<Container_trk>)

    /**
     * Progress rows use the same list-based replace as the other types.
     */
    suspend fun _replaceContentEntryProgress(entityList: List<ContentEntryProgress>)

    suspend fun _replaceContentEntryProgress_trk(entityTrackerList: List<ContentEntryProgress_trk>)
}
