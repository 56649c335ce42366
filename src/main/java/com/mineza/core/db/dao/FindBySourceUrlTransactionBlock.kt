/*
 * Writes a received ContentEntry inside the caller's open transaction.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntry

internal class FindBySourceUrlTransactionBlock(private val database: RoomDatabase, private val loader: FindBySourceUrlLoader, private val entry: ContentEntry?) {

    internal suspend fun run(){
        // A null entry writes nothing; otherwise the entry replaces any local copy.
        entry?.let{
            entry->
            loader.repo._syncHelper._replaceContentEntry(listOf(entry))
        }
    }

}
