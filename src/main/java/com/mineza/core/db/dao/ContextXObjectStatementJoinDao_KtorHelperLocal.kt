package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContextXObjectStatementJoinDao_KtorHelper. Room generates ContextXObjectStatementJoinDao_KtorHelperLocal_Impl for the
 * database getter _ContextXObjectStatementJoinDao_KtorHelperLocal().
 */
@Dao
abstract class ContextXObjectStatementJoinDao_KtorHelperLocal : ContextXObjectStatementJoinDao_KtorHelper {
}
