/*
 * Finds the ContextXObjectStatementJoin row for a statement and object pair.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContextXObjectStatementJoin

@Dao
@Repository
abstract class ContextXObjectStatementJoinDao : BaseDao<ContextXObjectStatementJoin> {

    /**
     * Null when no row matches both uids; with several matches, Room maps the first.
     */
    @Query("SELECT * FROM ContextXObjectStatementJoin WHERE contextStatementUid = :statementUid AND contextXObjectUid = :objectUid")
    abstract fun findByStatementAndObjectUid(statementUid: Long, objectUid: Long): ContextXObjectStatementJoin?

}
