package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to ContentEntryRelatedEntryJoinDao_KtorHelper. Room generates ContentEntryRelatedEntryJoinDao_KtorHelperMaster_Impl for the
 * database getter _ContentEntryRelatedEntryJoinDao_KtorHelperMaster().
 */
@Dao
abstract class ContentEntryRelatedEntryJoinDao_KtorHelperMaster : ContentEntryRelatedEntryJoinDao_KtorHelper {
}
