/*
 * Room DAO for XLangMapEntry that reads entries by a list of object uids, or the single entry for
 * a verb or an object in one language.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.XLangMapEntry

@Dao
@Repository
abstract class XLangMapEntryDao : BaseDao<XLangMapEntry> {

    /**
     * An empty ids list gives an empty result.
     */
    @Query("SELECT * FROM XLangMapEntry WHERE objectLangMapUid IN (:ids)")
    abstract suspend fun getValuesWithListOfId(ids: List<Int>): List<XLangMapEntry>

    /**
     * Null when no entry matches both the verb uid and the language uid.
     */
    @Query("SELECT * FROM XLangMapEntry WHERE verbLangMapUid = :verbUid AND languageLangMapUid = :langMapUid LIMIT 1")
    abstract fun getXLangMapFromVerb(verbUid: Long, langMapUid: Long): XLangMapEntry?

    @Query("SELECT * FROM XLangMapEntry WHERE objectLangMapUid = :objectUid AND languageLangMapUid = :langMapUid LIMIT 1")
    abstract fun getXLangMapFromObject(objectUid: Long, langMapUid: Long): XLangMapEntry?

}
