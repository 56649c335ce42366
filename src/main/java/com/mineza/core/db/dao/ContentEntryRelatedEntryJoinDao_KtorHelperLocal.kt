package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContentEntryRelatedEntryJoinDao_KtorHelper. Room generates ContentEntryRelatedEntryJoinDao_KtorHelperLocal_Impl for the
 * database getter _ContentEntryRelatedEntryJoinDao_KtorHelperLocal().
 */
@Dao
abstract class ContentEntryRelatedEntryJoinDao_KtorHelperLocal : ContentEntryRelatedEntryJoinDao_KtorHelper {
}
