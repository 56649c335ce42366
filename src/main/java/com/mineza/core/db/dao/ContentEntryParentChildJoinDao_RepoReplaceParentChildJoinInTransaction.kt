/*
 * Stores one join through the sync helper's list-based replace; a null join is ignored.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin

suspend fun ContentEntryParentChildJoinDao_Repo.replaceParentChildJoinInTransaction(join: ContentEntryParentChildJoin?) {
    join ?: return
    _syncHelper._replaceContentEntryParentChildJoin(listOf( join))
}
