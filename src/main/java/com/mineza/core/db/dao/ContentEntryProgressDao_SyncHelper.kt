/*
 * Declares two suspend replace calls for ContentEntryProgress: one for the entity rows and one for
 * their _trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryProgress_trk

interface ContentEntryProgressDao_SyncHelper {

    suspend fun _replaceContentEntryProgress(entityList: List<ContentEntryProgress>)

    suspend fun _replaceContentEntryProgress_trk(entityTrackerList: List<ContentEntryProgress_trk>)
}
