package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContentEntryContentCategoryJoinDao_KtorHelper. Room generates ContentEntryContentCategoryJoinDao_KtorHelperLocal_Impl for the
 * database getter _ContentEntryContentCategoryJoinDao_KtorHelperLocal().
 */
@Dao
abstract class ContentEntryContentCategoryJoinDao_KtorHelperLocal : ContentEntryContentCategoryJoinDao_KtorHelper {
}
