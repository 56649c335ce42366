/*
 * Suspending wrapper that passes parentUid and clientId to findUniqueLanguagesInListAsync,
 * returning its result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.findUniqueLanguagesInListAsyncResult(parentUid: Long, clientId: Int) = findUniqueLanguagesInListAsync(parentUid, clientId)
