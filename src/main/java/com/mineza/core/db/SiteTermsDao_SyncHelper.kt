/*
 * Declares four suspend replace operations: two for SiteTerms and Language rows and two for their
 * _trk tracker rows. SiteTermsDao_UriResponder gets an implementation for each request through a
 * DoorDaoProvider bound to the database.
 */
package com.mineza.core.db

import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Language_trk
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTerms_trk

interface SiteTermsDao_SyncHelper {

    suspend fun _replaceSiteTerms(entityList: List<SiteTerms>)

    suspend fun _replaceSiteTerms_trk(entityTrackerList: List<SiteTerms_trk>)

    suspend fun _replaceLanguage(entityList: List<Language>)

    suspend fun _replaceLanguage_trk(entityTrackerList: List<Language_trk>)
}
