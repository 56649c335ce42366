/*
 * Declares Room queries over Language rows: lookups by name, ISO code and uid, a paged sorted
 * search, a live list, a visibility toggle and a replacing bulk insert.
 * LanguageDaoRepoFindByTwoCodeAsyncLoadHelper uses that insert to store entities fetched from the
 * server.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Language

@Dao
@Repository
abstract class LanguageDao : BaseDao<Language> {

    @Insert
    abstract suspend fun insertListAsync(languageList: List<Language>)

    /**
     * sortOrder 1, 3 and 5 sort by name, iso_639_1_standard and iso_639_2_standard ascending; 2, 4
     * and 6 sort the same columns descending. For 4, the first CASE yields one constant on every
     * row, so only the descending key orders. Any other value leaves no order. searchText goes to
     * LIKE, so the caller supplies wildcards such as %fr%.
     */
    @Query("SELECT Language.* FROM Language WHERE name LIKE :searchText ORDER BY CASE(:sortOrder) WHEN 1 THEN Language.name WHEN 3 THEN Language.iso_639_1_standard WHEN 5 THEN Language.iso_639_2_standard ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Language.name WHEN 4 THEN Language.iso_639_1_standard WHEN 6 THEN Language.iso_639_2_standard ELSE '' END DESC")
    abstract fun findLanguagesAsSource(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language>

    @Query("SELECT * FROM Language")
    abstract fun findLanguagesList(): List<Language>

    /**
     * Exact match; LIMIT 1 returns one row if names repeat, and null when none match.
     */
    @Query("SELECT * FROM Language WHERE name = :name LIMIT 1")
    abstract fun findByName(name: String): Language?

    @Query("SELECT * FROM Language WHERE iso_639_1_standard = :langCode LIMIT 1")
    abstract fun findByTwoCode(langCode: String): Language?

    @Query("SELECT * FROM Language WHERE iso_639_1_standard = :langCode LIMIT 1")
    abstract suspend fun findByTwoCodeAsync(langCode: String): Language?

    @Query("SELECT * FROM LANGUAGE WHERE iso_639_3_standard = :langCode OR iso_639_2_standard = :langCode LIMIT 1")
    abstract fun findByThreeCode(langCode: String): Language?

    @Query("SELECT COUNT(*) FROM Language")
    abstract fun totalLanguageCount(): Int

    @Query("SELECT * FROM LANGUAGE where langUid = :primaryLanguageUid LIMIT 1")
    abstract fun findByUid(primaryLanguageUid: Long): Language?

    @Query("SELECT * FROM LANGUAGE where langUid = :primaryLanguageUid LIMIT 1")
    abstract suspend fun findByUidAsync(primaryLanguageUid: Long): Language?

    @Update
    abstract suspend fun updateAsync(entity: Language): Int

    @Query("SELECT * FROM LANGUAGE")
    abstract fun findAllLanguageLive(): LiveData<List<Language>>

    /**
     * Returns only the uids present in the table; for example, [1, 2, 9] with rows 1 and 2 gives
     * [1, 2].
     */
    @Query("SELECT langUid FROM Language WHERE langUid IN (:uidList)")
    abstract fun findByUidList(uidList: List<Long>): List<Long>

    /**
     * langLastChangedBy takes nodeClientId from one SyncNode row, or NULL if SyncNode is empty.
     */
    @Query("UPDATE Language SET languageActive = :toggleVisibility, langLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE langUid IN (:selectedItem)")
    abstract suspend fun toggleVisibilityLanguage(toggleVisibility: Boolean, selectedItem: List<Long>)

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entityList: List<Language>)

}
