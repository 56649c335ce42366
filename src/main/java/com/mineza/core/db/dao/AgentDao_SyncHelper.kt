/*
 * Declares suspend functions that replace agent rows and agent tracker rows with the given lists.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.AgentEntity
import com.mineza.lib.db.entities.AgentEntity_trk

interface AgentDao_SyncHelper {

    suspend fun _replaceAgentEntity(entityList: List<AgentEntity>)

    suspend fun _replaceAgentEntity_trk(entityTrackerList: List<AgentEntity_trk>)
}
