/*
 * Suspending helper that inserts one ContentEntry through insertAsync and returns whatever
 * insertAsync returns.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

suspend fun ContentEntryDao.insertAsyncResult(entity: ContentEntry) = insertAsync(entity = entity)
