package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateEntity

/**
 * Server-side mirror of the StateDao queries that StateDao_UriResponder answers. Each takes the
 * query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface StateDao_KtorHelper {

    fun findByStateId(stateId: String?, agentUid: Long, activityId: String?, registration: String?, clientId: Int): StateEntity?

    fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String?, registration: String?, since: String?, clientId: Int): List<StateEntity>

}
