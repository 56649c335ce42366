package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to AgentDao_KtorHelper. Room generates AgentDao_KtorHelperMaster_Impl for the
 * database getter _AgentDao_KtorHelperMaster().
 */
@Dao
abstract class AgentDao_KtorHelperMaster : AgentDao_KtorHelper {
}
