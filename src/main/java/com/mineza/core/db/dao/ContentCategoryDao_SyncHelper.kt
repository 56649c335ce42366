/*
 * Declares suspend bulk replacement of ContentCategory rows and their ContentCategory_trk tracker
 * rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategory
import com.mineza.lib.db.entities.ContentCategory_trk

interface ContentCategoryDao_SyncHelper {

    /**
     * Takes a whole list, so one call can replace many rows.
     */
    suspend fun _replaceContentCategory(entityList: List<ContentCategory>)

    suspend fun _replaceContentCategory_trk(entityTrackerList: List<ContentCategory_trk>)
}
