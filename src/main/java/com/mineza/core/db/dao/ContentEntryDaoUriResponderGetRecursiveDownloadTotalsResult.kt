/*
 * Suspending helper that returns getRecursiveDownloadTotals's result for one contentEntryUid,
 * passed unchanged.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao.getRecursiveDownloadTotalsResult(contentEntryUid: Long) = getRecursiveDownloadTotals(contentEntryUid = contentEntryUid)
