/*
 * Suspending helper that passes parentUid and clientId, as named, into getContentByUuidAsync and
 * returns its result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.getContentByUuidAsyncResult(parentUid: Long, clientId: Int) = getContentByUuidAsync(parentUid = parentUid, clientId = clientId)
