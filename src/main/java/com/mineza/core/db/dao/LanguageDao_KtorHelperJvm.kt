/*
 * Declares, for the JVM, the server-side Language queries that take the asking client's id along
 * with each LanguageDao query's own arguments. The interface fixes the signatures and the master
 * class leaves them abstract. The local class binds each one to SQL that first selects candidate
 * rows and then keeps only those the client has not yet received. Paged results come back as lists
 * sliced by offset and limit.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.Language

/**
 * The JVM actuals of the expect declarations in LanguageDao_KtorHelper.kt,
 * LanguageDao_KtorHelperMaster.kt and LanguageDao_KtorHelperLocal.kt, with the same members.
 */
actual interface LanguageDao_KtorHelper {

    /**
     * Each member mirrors a LanguageDao query with clientId appended. A nullable return means no
     * row survived both the lookup and the change filter.
     */
    actual fun findByThreeCode(langCode: String?, clientId: Int): Language?

    actual fun findByTwoCode(langCode: String?, clientId: Int): Language?

    actual suspend fun findByTwoCodeAsync(langCode: String?, clientId: Int): Language?

    actual fun findByUid(primaryLanguageUid: Long, clientId: Int): Language?

    actual suspend fun findByUidAsync(primaryLanguageUid: Long, clientId: Int): Language?

    actual fun findByName(name: String?, clientId: Int): Language?

    actual fun findLanguagesAsSource(sortOrder: Int, searchText: String, offset: Int, limit: Int, clientId: Int): List<Language>

    /**
     * Returns a plain list here, not LiveData, so each call gives one snapshot.
     */
    actual fun findAllLanguageLive(clientId: Int): List<Language>

    actual fun findLanguagesList(clientId: Int): List<Language>

}

/**
 * LanguageDao_KtorHelperMaster_Impl runs these with the change filter on langMasterChangeSeqNum.
 */
actual abstract class LanguageDao_KtorHelperMaster actual constructor() : LanguageDao_KtorHelper {

    actual abstract override fun findByThreeCode(langCode: String?, clientId: Int): Language?

    actual abstract override fun findByTwoCode(langCode: String?, clientId: Int): Language?

    actual abstract override suspend fun findByTwoCodeAsync(langCode: String?, clientId: Int): Language?

    actual abstract override fun findByUid(primaryLanguageUid: Long, clientId: Int): Language?

    actual abstract override suspend fun findByUidAsync(primaryLanguageUid: Long, clientId: Int): Language?

    actual abstract override fun findByName(name: String?, clientId: Int): Language?

    actual abstract override fun findLanguagesAsSource(sortOrder: Int, searchText: String, offset: Int, limit: Int, clientId: Int): List<Language>

    actual abstract override fun findAllLanguageLive(clientId: Int): List<Language>

    actual abstract override fun findLanguagesList(clientId: Int): List<Language>

}

/**
 * Room @Dao: each query is the LanguageDao query wrapped in the change filter on
 * langLocalChangeSeqNum, as LanguageDao_KtorHelperMaster_Impl does on the master one. Room generates
 * LanguageDao_KtorHelperLocal_Impl from it.
 */
@Dao
actual abstract class LanguageDao_KtorHelperLocal actual constructor() : LanguageDao_KtorHelper {

    /**
     * The outer filter is shared by every query below. A row passes when clientId is 0, or when
     * both of these hold: its langLocalChangeSeqNum exceeds the highest csn in Language_trk for
     * this client and row with rx set (0 if there is none), and langLastChangedBy is not this
     * client. For example, clientId 7 with tracked csn values 10 and 12 gives 12, so seq num 13
     * passes and 12 does not. This lookup matches iso_639_3_standard or iso_639_2_standard.
     */
    @Query("""SELECT * FROM (SELECT * FROM LANGUAGE WHERE iso_639_3_standard = :langCode OR iso_639_2_standard = :langCode LIMIT 1 ) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    /**
     * LIMIT 1 runs inside the subquery, before the filter. If the one row picked is filtered out,
     * the result is null even when another matching row would pass.
     */
    actual abstract override fun findByThreeCode(langCode: String?, clientId: Int): Language?

    @Query("""SELECT * FROM (SELECT * FROM Language WHERE iso_639_1_standard = :langCode LIMIT 1) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    /**
     * Looks up iso_639_1_standard only, with the same subquery-then-filter order as
     * findByThreeCode.
     */
    actual abstract override fun findByTwoCode(langCode: String?, clientId: Int): Language?

    @Query("""SELECT * FROM (SELECT * FROM Language WHERE iso_639_1_standard = :langCode LIMIT 1) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    /**
     * Same SQL as findByTwoCode, run as a suspend call.
     */
    actual abstract override suspend fun findByTwoCodeAsync(langCode: String?, clientId: Int): Language?

    @Query("""SELECT * FROM (SELECT *  FROM LANGUAGE where langUid = :primaryLanguageUid LIMIT 1) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    actual abstract override fun findByUid(primaryLanguageUid: Long, clientId: Int): Language?

    @Query("""SELECT * FROM (SELECT *  FROM LANGUAGE where langUid = :primaryLanguageUid LIMIT 1) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    actual abstract override suspend fun findByUidAsync(primaryLanguageUid: Long, clientId: Int): Language?

    @Query("""SELECT * FROM (SELECT * FROM Language WHERE name = :name LIMIT 1) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    /**
     * Matches name exactly; a null name binds as NULL, and NULL = NULL is not true in SQL, so
     * nothing is found.
     */
    actual abstract override fun findByName(name: String?, clientId: Int): Language?

    @Query("""SELECT * FROM (

        SELECT Language.* 
        FROM Language
        WHERE name LIKE :searchText
        ORDER BY CASE(:sortOrder)
            WHEN 1 THEN Language.name 
            WHEN 3 THEN Language.iso_639_1_standard 
            WHEN 5 THEN Language.iso_639_2_standard 
            ELSE ''
        END ASC,
        CASE(:sortOrder)
            WHEN 2 THEN Language.name 
            WHEN 4 THEN Language.iso_639_1_standard 
            WHEN 6 THEN Language.iso_639_2_standard 
            ELSE ''
        END DESC
    
) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * sortOrder 1, 3 and 5 sort ascending by name, iso_639_1_standard and iso_639_2_standard; 2, 4
     * and 6 sort the same columns descending. Any other value makes both CASE terms '', which
     * leaves the order unset. searchText goes to LIKE as given, so any wildcards must be in it,
     * e.g. '%en%'. LIMIT and OFFSET apply after the change filter: offset 20 with limit 10 returns
     * the 21st to 30th rows that pass it.
     */
    actual abstract override fun findLanguagesAsSource(sortOrder: Int, searchText: String, offset: Int, limit: Int, clientId: Int): List<Language>

    /**
     * Runs the whole table through the filter with no ordering; with clientId 0 that is every
     * Language row.
     */
    @Query("""SELECT * FROM (SELECT * FROM LANGUAGE) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    actual abstract override fun findAllLanguageLive(clientId: Int): List<Language>

    @Query("""SELECT * FROM (SELECT * FROM Language) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    actual abstract override fun findLanguagesList(clientId: Int): List<Language>

}
