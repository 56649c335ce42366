package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to GroupLearningSessionDao_KtorHelper. Room generates GroupLearningSessionDao_KtorHelperMaster_Impl for the
 * database getter _GroupLearningSessionDao_KtorHelperMaster().
 */
@Dao
abstract class GroupLearningSessionDao_KtorHelperMaster : GroupLearningSessionDao_KtorHelper {
}
