package com.mineza.core.db.dao

import androidx.room.RoomDatabase

private class ContentEntryDaoRepoFindByUidAsyncDoorWithTransaction(private val database: RoomDatabase, private val outer: ContentEntryDaoRepoFindByUidAsyncLoadHelper, private val entry: com.mineza.lib.db.entities.ContentEntry?) {

    
     /**
      * A null entry means nothing was received, so nothing is replaced.
      */
     suspend fun invoke() {
                        if(entry != null) {
                                   outer.repo._syncHelper._replaceContentEntry(listOf(entry))}
      
    }

}
