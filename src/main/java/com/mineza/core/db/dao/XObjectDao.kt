/*
 * Room queries that look up one XObjectEntity by its string objectId or its numeric xObjectUid,
 * each returning null when no row matches.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.XObjectEntity

@Dao
@Repository
abstract class XObjectDao : BaseDao<XObjectEntity> {
    @Throws(InterruptedException::class)
    @Query("SELECT * FROM XObjectEntity WHERE objectId = :id")
    abstract fun findByObjectId(id: String?):XObjectEntity?

    @Throws(InterruptedException::class)
    @Query("SELECT * FROM XObjectEntity WHERE xObjectUid = :xObjectUid")
    abstract fun findByXobjectUid(xObjectUid: Long): XObjectEntity?
}
