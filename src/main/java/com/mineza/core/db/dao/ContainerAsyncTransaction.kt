/*
 * Replaces one container through the repository's sync helper, wrapped in a one-element list. A
 * null container leaves the database unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Container

/**
 * Non-blocking body of the transaction.
 */

internal suspend fun replaceContainerInTransaction(database: RoomDatabase, loadHelper:ContainerAsyncLoadHelper, seContainer: Container?) {
                            if(seContainer != null) {
                                loadHelper.repo._syncHelper._replaceContainer(listOf(seContainer))
                                
                            }
                       }
