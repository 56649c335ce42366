/*
 * Forwards the new parent uid and the selected entry uids to the DAO's move operation, returning
 * Unit.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

suspend fun ContentEntryParentChildJoinDao_UriResponderMoveListOfEntriesToNewParent1(
    dao: ContentEntryParentChildJoinDao,
    contentEntryUid: Long,
    selectedItems: List<Long>
) {
    dao.moveListOfEntriesToNewParent(contentEntryUid, selectedItems)}
