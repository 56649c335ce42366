/*
 * Suspending extension that forwards sourceUrl and clientId as given and returns the delegate's
 * result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.findBySourceUrlWithContentEntryStatusAsyncResult(sourceUrl: String, clientId: Int) = findBySourceUrlWithContentEntryStatusAsync(sourceUrl, clientId)
