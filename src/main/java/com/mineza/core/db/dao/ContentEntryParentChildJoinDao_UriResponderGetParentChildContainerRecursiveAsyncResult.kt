/*
 * Passes contentEntryUid to the DAO's recursive container query and returns whatever it yields.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryParentChildJoinDao_UriResponderGetParentChildContainerRecursiveAsyncResult(
    dao: ContentEntryParentChildJoinDao,
    contentEntryUid: Long
) = dao.getParentChildContainerRecursiveAsync(contentEntryUid)
