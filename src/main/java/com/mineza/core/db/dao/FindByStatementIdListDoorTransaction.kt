/*
 * Passes the given statement entities to the repository's sync helper, which replaces the matching
 * local rows, in one suspending call.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.StatementEntity

class FindByStatementIdListDoorTransaction(private val database: RoomDatabase, private val daoRepo: StatementDao_Repo, private val seStatementEntity: List<StatementEntity>) {
    suspend operator fun invoke() {
         
        daoRepo._syncHelper._replaceStatementEntity(seStatementEntity)
        
        
    }
}
