package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to GroupLearningSessionDao_KtorHelper. Room generates GroupLearningSessionDao_KtorHelperLocal_Impl for the
 * database getter _GroupLearningSessionDao_KtorHelperLocal().
 */
@Dao
abstract class GroupLearningSessionDao_KtorHelperLocal : GroupLearningSessionDao_KtorHelper {
}
