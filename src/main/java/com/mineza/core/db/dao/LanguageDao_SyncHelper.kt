/*
 * Declares suspend operations for storing received Language entities and their Language_trk
 * tracker rows; the load helper calls the Language one inside a transaction.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Language_trk

interface LanguageDao_SyncHelper {

  suspend fun _replaceLanguage(entityList: List<Language>)

  suspend fun _replaceLanguage_trk(entityTrackerList: List<Language_trk>)
}
