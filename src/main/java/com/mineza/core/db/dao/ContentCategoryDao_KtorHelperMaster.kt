package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContentCategoryDao_KtorHelper. Room generates ContentCategoryDao_KtorHelperMaster_Impl for the
 * database getter _ContentCategoryDao_KtorHelperMaster().
 */
@Dao
abstract class ContentCategoryDao_KtorHelperMaster : ContentCategoryDao_KtorHelper {
}
