/*
 * Room DAO for agent rows; it adds to BaseDao a lookup that returns one agent matching any
 * identifier, where account name and homepage count only as a pair.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.AgentEntity

@Dao
@Repository
abstract class AgentDao : BaseDao<AgentEntity> {

    @Query("SELECT * FROM AgentEntity WHERE agentOpenid = :openId OR agentMbox = :mbox OR (agentAccountName = :account AND agentHomePage = :homepage) OR agentMbox_sha1sum = :sha1 LIMIT 1")
    abstract fun getAgentByAnyId(openId: String?, mbox: String?, account: String?, homepage: String?, sha1: String?): AgentEntity?

}
