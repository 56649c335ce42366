/*
 * Suspending wrapper: calls findByUidAsync with the same entryUid and clientId, returning its
 * result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.findByUidAsyncResult(entryUid: Long, clientId: Int) = findByUidAsync(entryUid, clientId)
