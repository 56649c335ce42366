/*
 * Declares Room lookups of one PersonGroup by groupUid in blocking, suspend and LiveData forms,
 * each giving null when no row matches, plus a suspend update that returns how many rows it
 * changed.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.PersonGroup

@Dao
@Repository
abstract class PersonGroupDao : BaseDao<PersonGroup> {

    @Query("SELECT * FROM PersonGroup WHERE groupUid = :uid")
    abstract fun findByUid(uid: Long): PersonGroup?

    @Query("SELECT * FROM PersonGroup WHERE groupUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): PersonGroup?

    @Query("SELECT * FROM PersonGroup WHERE groupUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<PersonGroup?>

    @Update
    abstract suspend fun updateAsync(entity: PersonGroup): Int

}
