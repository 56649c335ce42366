/*
 * Declares two suspend calls, each taking a whole list: one of LanguageVariant rows, one of
 * LanguageVariant_trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LanguageVariant
import com.mineza.lib.db.entities.LanguageVariant_trk

interface LanguageVariantDao_SyncHelper {

    suspend fun _replaceLanguageVariant(entityList: List<LanguageVariant>)

    suspend fun _replaceLanguageVariant_trk(entityTrackerList: List<LanguageVariant_trk>)
}
