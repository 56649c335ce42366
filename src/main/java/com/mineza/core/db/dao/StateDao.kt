/*
 * Room DAO for StateEntity rows keyed by agent uid, activity id, registration and state id. Both
 * reads skip rows whose isIsactive flag is false, and both updates change only that flag, so
 * writing false hides rows from later reads while leaving them in the table.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.StateEntity

@Dao
@Repository
abstract class StateDao : BaseDao<StateEntity> {

    /**
     * LIMIT 1 yields at most one row even when several active rows share all four keys.
     */
    @Query("SELECT * FROM StateEntity WHERE stateId = :id AND agentUid = :agentUid AND activityId = :activityId AND registration = :registration AND isIsactive LIMIT 1")
    abstract fun findByStateId(id: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity?


    @Query("SELECT * FROM StateEntity WHERE agentUid = :agentUid AND activityId = :activityId AND registration = :registration AND isIsactive AND timestamp > :since")
    abstract fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String, registration: String,since : String): List<StateEntity>

    @Query("""Update StateEntity set isIsactive =:isActive where agentUid =:agentUid and activityId =:activityId and registration = :registration and stateId =:stateId""")
    abstract fun setStateInActive(stateId: String, agentUid: Long, activityId: String, registration: String, isActive: Boolean)

    /**
     * Has no stateId filter, so every row for the agent, activity and registration gets the flag,
     * active or not.
     */
    @Query("""Update StateEntity set isIsactive =:isActive where agentUid =:agentUid and activityId =:activityId and registration = :registration""")
    abstract fun updateStateToInActive(agentUid: Long, activityId: String, registration: String, isActive: Boolean)

}
