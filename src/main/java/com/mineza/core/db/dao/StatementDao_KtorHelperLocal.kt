package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to StatementDao_KtorHelper. Room generates StatementDao_KtorHelperLocal_Impl for the
 * database getter _StatementDao_KtorHelperLocal().
 */
@Dao
abstract class StatementDao_KtorHelperLocal : StatementDao_KtorHelper {
}
