package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to StatementDao_KtorHelper. Room generates StatementDao_KtorHelperMaster_Impl for the
 * database getter _StatementDao_KtorHelperMaster().
 */
@Dao
abstract class StatementDao_KtorHelperMaster : StatementDao_KtorHelper {
}
