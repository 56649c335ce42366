package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to CommentsDao_KtorHelper. Room generates CommentsDao_KtorHelperLocal_Impl for the
 * database getter _CommentsDao_KtorHelperLocal().
 */
@Dao
abstract class CommentsDao_KtorHelperLocal : CommentsDao_KtorHelper {
}
