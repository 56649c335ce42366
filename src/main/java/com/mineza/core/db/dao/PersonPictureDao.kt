/*
 * Room DAO for PersonPicture rows. The HTTP route names used elsewhere, such as
 * /PersonPictureDao/findByPersonUidLive, match these method names.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.PersonPicture

@Dao
@Repository
abstract class PersonPictureDao : BaseDao<PersonPicture> {

    /**
     * Returns the newest active picture: rows sort by picTimestamp descending and LIMIT 1 keeps
     * the first. The live query below has no active filter, so it can return an inactive row.
     */
    @Query("SELECT * FROM PersonPicture WHERE personPicturePersonUid = :personUid AND CAST(personPictureActive AS INTEGER) = 1 ORDER BY picTimestamp DESC LIMIT 1")
    abstract suspend fun findByPersonUidAsync(personUid: Long): PersonPicture?

    @Query("SELECT * FROM PersonPicture where personPicturePersonUid = :personUid ORDER BY picTimestamp DESC LIMIT 1")
    abstract fun findByPersonUidLive(personUid: Long): LiveData<PersonPicture?>

    @Update
    abstract suspend fun updateAsync(personPicture: PersonPicture)

}
