/*
 * Suspending helper that returns getCountNumberOfChildrenByParentUUidAsync's result for the given
 * parentUid, with nothing added.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao.getCountNumberOfChildrenByParentUUidAsyncResult(parentUid: Long) = getCountNumberOfChildrenByParentUUidAsync(parentUid = parentUid)
