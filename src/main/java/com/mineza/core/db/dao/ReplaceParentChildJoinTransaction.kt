/*
 * Stores a fetched join locally: invoking it passes a non-null join, as a one-item list, to the
 * sync helper's replace method; a null join is skipped.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

class ReplaceParentChildJoinTransaction(
    private val database: RoomDatabase,
    private val loadHelper: FindJoinByParentChildUuidsLoadHelper,
    private val join: ContentEntryParentChildJoin?
){

    suspend operator fun invoke(){
        join?.also {
            loadHelper.repo._syncHelper._replaceContentEntryParentChildJoin(listOf(it))
        }

    }


}
