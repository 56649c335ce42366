/*
 * Declares the two suspend replace calls for ContextXObjectStatementJoin: one for entity rows and
 * one for their _trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContextXObjectStatementJoin
import com.mineza.lib.db.entities.ContextXObjectStatementJoin_trk

interface ContextXObjectStatementJoinDao_SyncHelper {

    suspend fun _replaceContextXObjectStatementJoin(entityList: List<ContextXObjectStatementJoin>)

    suspend fun _replaceContextXObjectStatementJoin_trk(entityTrackerList: List<ContextXObjectStatementJoin_trk>)
}
