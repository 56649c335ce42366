package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateEntity

/**
 * Redeclares every StateDao_KtorHelper query as abstract. StateDao_KtorHelperLocal_Impl runs them
 * with the change filter on the local change sequence number.
 */
abstract class StateDao_KtorHelperLocal : StateDao_KtorHelper {

    abstract override fun findByStateId(stateId: String?, agentUid: Long, activityId: String?, registration: String?, clientId: Int): StateEntity?

    abstract override fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String?, registration: String?, since: String?, clientId: Int): List<StateEntity>

}
