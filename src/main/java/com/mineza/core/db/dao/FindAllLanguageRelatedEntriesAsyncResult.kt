/*
 * Suspending extension that passes both arguments unchanged to findAllLanguageRelatedEntriesAsync
 * and returns its result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.findAllLanguageRelatedEntriesAsyncResult(entryUuid: Long, clientId: Int) = findAllLanguageRelatedEntriesAsync(entryUuid, clientId)
