package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContentCategoryDao_KtorHelper. Room generates ContentCategoryDao_KtorHelperLocal_Impl for the
 * database getter _ContentCategoryDao_KtorHelperLocal().
 */
@Dao
abstract class ContentCategoryDao_KtorHelperLocal : ContentCategoryDao_KtorHelper {
}
