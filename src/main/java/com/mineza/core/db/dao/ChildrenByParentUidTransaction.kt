/*
 * Holds a fetched list of content entries and, when run, replaces them locally through the load
 * helper's repository sync helper.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.ContentEntry

class ChildrenByParentUidTransaction(private val database: RoomDatabase, private val outer: ChildrenByParentUidLoadHelper, private val seContentEntry: List<ContentEntry>) {
    suspend fun run() {
        val _syncHelper = outer.daoRepo._syncHelper
        _syncHelper._replaceContentEntry(seContentEntry)
    }
}
