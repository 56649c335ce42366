package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContextXObjectStatementJoinDao_KtorHelper. Room generates ContextXObjectStatementJoinDao_KtorHelperMaster_Impl for the
 * database getter _ContextXObjectStatementJoinDao_KtorHelperMaster().
 */
@Dao
abstract class ContextXObjectStatementJoinDao_KtorHelperMaster : ContextXObjectStatementJoinDao_KtorHelper {
}
