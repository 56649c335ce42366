/*
 * Suspending wrapper that calls findTitleByUidAsync with the same uid and returns its result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao.findTitleByUidAsyncResult(contentEntryUid: Long) = findTitleByUidAsync(contentEntryUid)
