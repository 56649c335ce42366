package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContentEntryContentCategoryJoinDao_KtorHelper. Room generates ContentEntryContentCategoryJoinDao_KtorHelperMaster_Impl for the
 * database getter _ContentEntryContentCategoryJoinDao_KtorHelperMaster().
 */
@Dao
abstract class ContentEntryContentCategoryJoinDao_KtorHelperMaster : ContentEntryContentCategoryJoinDao_KtorHelper {
}
