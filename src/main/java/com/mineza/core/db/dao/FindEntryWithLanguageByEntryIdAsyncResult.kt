/*
 * Suspending wrapper that forwards entryUuid and clientId and returns whatever
 * findEntryWithLanguageByEntryIdAsync yields.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.findEntryWithLanguageByEntryIdAsyncResult(entryUuid: Long, clientId: Int) = findEntryWithLanguageByEntryIdAsync(entryUuid, clientId)
