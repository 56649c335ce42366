/*
 * Room DAO for VerbEntity: finds a verb by urlId, keeps the uids from a list that exist, replaces
 * rows in bulk, and lists active verbs with their XLangMapEntry display text, minus the uids
 * given, either whole or paged.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity

@Dao
@Repository
abstract class VerbDao : BaseDao<VerbEntity> {

    /**
     * A null urlId matches nothing, because urlId = NULL is never true in SQL, so the result is
     * null.
     */
    @Query("SELECT * FROM VerbEntity WHERE urlId = :urlId")
    abstract fun findByUrl(urlId: String?): VerbEntity?

    @Query("SELECT verbUid FROM VerbEntity WHERE verbUid IN (:uidList)")
    abstract fun findByUidList(uidList: List<Long>): List<Long>

    /**
     * REPLACE deletes any row whose key conflicts and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entityList: List<VerbEntity>)

    /**
     * The LEFT JOIN keeps verbs that have no entry, with a null display that SQLite sorts first in
     * ascending order. A verb with several entries appears once per entry. An empty uidList
     * excludes nothing.
     */
    @Query("SELECT VerbEntity.verbUid, VerbEntity.urlId, XLangMapEntry.valueLangMap AS display FROM VerbEntity LEFT JOIN XLangMapEntry ON XLangMapEntry.verbLangMapUid = VerbEntity.verbUid WHERE NOT VerbEntity.verbInActive AND VerbEntity.verbUid NOT IN (:uidList) ORDER BY display ASC")
    abstract fun findAllVerbsAscList(uidList: List<Long>): List<VerbDisplay>

    @Query("SELECT VerbEntity.verbUid, VerbEntity.urlId, XLangMapEntry.valueLangMap AS display FROM VerbEntity LEFT JOIN XLangMapEntry ON XLangMapEntry.verbLangMapUid = VerbEntity.verbUid WHERE NOT VerbEntity.verbInActive AND VerbEntity.verbUid NOT IN (:uidList) ORDER BY display ASC")
    abstract fun findAllVerbsAsc(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay>

    /**
     * Same as findAllVerbsAsc but descending, so rows with a null display come last.
     */
    @Query("SELECT VerbEntity.verbUid, VerbEntity.urlId, XLangMapEntry.valueLangMap AS display FROM VerbEntity LEFT JOIN XLangMapEntry ON XLangMapEntry.verbLangMapUid = VerbEntity.verbUid WHERE NOT VerbEntity.verbInActive AND VerbEntity.verbUid NOT IN (:uidList) ORDER BY display DESC")
    abstract fun findAllVerbsDesc(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay>

}
