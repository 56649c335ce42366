package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.ContentEntryStatus

@Dao
abstract class ContentEntryStatusDao : BaseDao<ContentEntryStatus> {

    @Query("SELECT * FROM ContentEntryStatus WHERE cesUid = :cesUid")
    abstract suspend fun findByUidAsync(cesUid: Long): ContentEntryStatus?

}
