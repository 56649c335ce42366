/*
 * Declares the Room queries and the replacing list insert for the SiteTerms table, on top of the
 * entity writes it inherits from BaseDao. SiteTermsDao_Repo and
 * SiteTermsDao_DbSyncableReadOnlyWrapper both subclass it and override each member declared here.
 */
package com.mineza.core.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mineza.core.db.dao.BaseDao
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

@Dao
@Repository
abstract class SiteTermsDao : BaseDao<SiteTerms> {

    /**
     * LIMIT 1 returns at most one row even when several rows share a language code, and the query
     * does not fix which one that is.
     */
    @Query("SELECT * FROM SiteTerms WHERE sTermsLang = :langCode LIMIT 1")
    abstract suspend fun findSiteTerms(langCode: String): SiteTerms?

    @Query("SELECT * FROM SiteTerms")
    abstract fun findAllTermsAsFactory(): DataSource.Factory<Int, SiteTerms>

    /**
     * The LEFT JOIN keeps active terms that have no matching Language row and leaves that row's
     * Language columns null. The CAST makes the active test a numeric comparison with 1.
     */
    @Query("SELECT SiteTerms.*, Language.* FROM SiteTerms LEFT JOIN Language ON Language.iso_639_1_standard = SiteTerms.sTermsLang WHERE CAST(SiteTerms.sTermsActive AS INTEGER) = 1")
    abstract suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage>

    @Query("SELECT * FROM SiteTerms WHERE sTermsUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): SiteTerms?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entityList: List<SiteTerms>)

}
