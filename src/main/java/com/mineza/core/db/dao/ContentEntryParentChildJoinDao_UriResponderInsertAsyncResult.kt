/*
 * Inserts one join entity through the DAO's suspending insert and returns that call's result
 * unchanged.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin

suspend fun ContentEntryParentChildJoinDao_UriResponderInsertAsyncResult(
    dao: ContentEntryParentChildJoinDao,
    entity: ContentEntryParentChildJoin
) = dao.insertAsync(entity)
