package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.StateEntity

@Dao
@Repository
abstract class StateDao : BaseDao<StateEntity> {

    /**
     * SQL '=' never matches NULL, so a null id, activityId or registration gives null even for a
     * row that stores NULL in that column.
     */
    @Query("Select * from StateEntity where agentUid = :agentUid and activityId =:activityId and registrationUuid = :registration and stateId = :id")
    abstract fun findByStateId(id: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity?


    @Query("Select stateId from StateEntity where agentUid =:agentUid and activityId =:activityId and registrationUuid = :registration and since = :since and isStateActive = 1")
    abstract fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String, registration: String,since : String): List<StateEntity>

    /**
     * isActive is written as given, so passing true makes the state active again.
     */
    @Query("""Update StateEntity set isStateActive =:isActive where agentUid =:agentUid and activityId =:activityId and registrationUuid = :registration and stateId =:stateId""")
    abstract fun setStateInActive(stateId: String, agentUid: Long, activityId: String, registration: String, isActive: Boolean)

    /**
     * Like setStateInActive without the stateId filter: every state for this agent, activity and
     * registration gets the flag.
     */
    @Query("""Update StateEntity set isStateActive =:isActive where agentUid =:agentUid and activityId =:activityId and registrationUuid = :registration""")
    abstract fun updateStateToInActive(agentUid: Long, activityId: String, registration: String, isActive: Boolean)

}
