package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to CommentsDao_KtorHelper. Room generates CommentsDao_KtorHelperMaster_Impl for the
 * database getter _CommentsDao_KtorHelperMaster().
 */
@Dao
abstract class CommentsDao_KtorHelperMaster : CommentsDao_KtorHelper {
}
