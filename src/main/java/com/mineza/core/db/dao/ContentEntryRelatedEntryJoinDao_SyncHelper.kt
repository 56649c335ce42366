/*
 * Declares suspend replace calls for ContentEntryRelatedEntryJoin and for Language, the table the
 * translation queries join, each with a matching call for its _trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin_trk
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Language_trk

interface ContentEntryRelatedEntryJoinDao_SyncHelper {

    suspend fun _replaceContentEntryRelatedEntryJoin(entityList: List<ContentEntryRelatedEntryJoin>)

    suspend fun _replaceContentEntryRelatedEntryJoin_trk(entityTrackerList: List<ContentEntryRelatedEntryJoin_trk>)

    suspend fun _replaceLanguage(entityList: List<Language>)

    suspend fun _replaceLanguage_trk(entityTrackerList: List<Language_trk>)
}
