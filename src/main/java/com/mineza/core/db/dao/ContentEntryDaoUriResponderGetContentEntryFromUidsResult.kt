/*
 * Suspending helper that forwards the uid list to getContentEntryFromUids and returns its result
 * unchanged.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao.getContentEntryFromUidsResult(contentEntryUids: List<Long>) = getContentEntryFromUids(contentEntryUids = contentEntryUids)
