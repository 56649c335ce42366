/*
 * Room DAO that stores DeviceSession rows. An insert whose primary key already exists replaces the
 * stored row.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.mineza.lib.db.entities.DeviceSession

@Dao
abstract class DeviceSessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(session: DeviceSession)

}
