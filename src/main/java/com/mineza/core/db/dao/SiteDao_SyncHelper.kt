/*
 * Declares two suspend functions, named for replacing, that take lists of Site rows or Site_trk
 * tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.Site_trk

interface SiteDao_SyncHelper {

    suspend fun _replaceSite(entityList: List<Site>)

    suspend fun _replaceSite_trk(entityTrackerList: List<Site_trk>)
}
