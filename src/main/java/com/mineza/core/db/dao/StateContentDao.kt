package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.StateContentEntity

@Dao
@Repository
abstract class StateContentDao : BaseDao<StateContentEntity> {


    /**
     * Only active rows (isIsactive) are returned, as the sync helpers' query does.
     */
    @Query("""Select * from StateContentEntity where stateContentStateUid = :id and isIsactive""")
    abstract fun findAllStateContentWithStateUid(id: Long): List<StateContentEntity>


    /**
     * Needs both state uid and key to match; null when no active row has that pair.
     */
    @Query("""Select * from StateContentEntity where stateContentStateUid = :stateUid and stateContentKey = :key and isIsactive""")
    abstract fun findStateContentByKeyAndStateUid(key: String, stateUid: Long): StateContentEntity?


    @Query("""Update StateContentEntity set isIsactive =:isActive where stateContentUid = :stateUid""")
    abstract fun setInActiveStateContentByKeyAndUid(isActive: Boolean, stateUid: Long)

}
