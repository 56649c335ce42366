/*
 * Suspending helper that forwards parentUid and clientId unchanged to getChildrenByParentAsync and
 * returns its result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.getChildrenByParentAsyncResult(parentUid: Long, clientId: Int) = getChildrenByParentAsync(parentUid = parentUid, clientId = clientId)
