package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to AgentDao_KtorHelper. Room generates AgentDao_KtorHelperLocal_Impl for the
 * database getter _AgentDao_KtorHelperLocal().
 */
@Dao
abstract class AgentDao_KtorHelperLocal : AgentDao_KtorHelper {
}
