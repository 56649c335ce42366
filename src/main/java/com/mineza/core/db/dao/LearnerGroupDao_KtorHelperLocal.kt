package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to LearnerGroupDao_KtorHelper. Room generates LearnerGroupDao_KtorHelperLocal_Impl for the
 * database getter _LearnerGroupDao_KtorHelperLocal().
 */
@Dao
abstract class LearnerGroupDao_KtorHelperLocal : LearnerGroupDao_KtorHelper {
}
