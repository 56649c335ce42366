package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The sync fields keep the statement* names that AgentDao_Repo stamps.
 */
@Entity
class AgentEntity {

    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var agentUid: Long = 0

    var agentOpenid: String? = null

    var agentMbox: String? = null

    var agentAccountName: String? = null

    var agentHomePage: String? = null

    var agentMbox_sha1sum: String? = null

    var statementMasterChangeSeqNum: Long = 0

    var statementLocalChangeSeqNum: Long = 0

    var statementLastChangedBy: Int = 0

}
