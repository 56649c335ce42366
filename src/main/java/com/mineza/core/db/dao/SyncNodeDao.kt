/*
 * Room DAO that writes a SyncNode, replacing any stored row whose key conflicts.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.mineza.door.SyncNode

@Dao
abstract class SyncNodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replace(syncNode: SyncNode)

}
