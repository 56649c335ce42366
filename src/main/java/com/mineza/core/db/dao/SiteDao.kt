/*
 * Room DAO for Site that reads one row, blocking or suspending, and updates a Site by primary key,
 * on top of BaseDao<Site>.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Site

@Dao
@Repository
abstract class SiteDao : BaseDao<Site> {

    /**
     * With LIMIT 1 and no ORDER BY, the row returned is whichever SQLite yields first, and null
     * means the table is empty.
     */
    @Query("SELECT * FROM Site LIMIT 1")
    abstract fun getSite(): Site?

    @Query("SELECT * FROM Site LIMIT 1")
    abstract suspend fun getSiteAsync(): Site?

    @Update
    abstract suspend fun updateAsync(workspace: Site)

}
