/*
 * Passes the join list to the DAO's suspending list insert and returns Unit rather than any
 * result.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin

suspend fun ContentEntryParentChildJoinDao_UriResponderInsertListAsync2(
    dao: ContentEntryParentChildJoinDao,
    entityList: List<ContentEntryParentChildJoin>
) {
    dao.insertListAsync(entityList)
}
