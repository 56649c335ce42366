package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to LearnerGroupDao_KtorHelper. Room generates LearnerGroupDao_KtorHelperMaster_Impl for the
 * database getter _LearnerGroupDao_KtorHelperMaster().
 */
@Dao
abstract class LearnerGroupDao_KtorHelperMaster : LearnerGroupDao_KtorHelper {
}
