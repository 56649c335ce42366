/*
 * Suspending extension that forwards parentUid unchanged and returns
 * findUniqueLanguageWithParentUid's result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao.findUniqueLanguageWithParentUidResult(parentUid: Long) = findUniqueLanguageWithParentUid(parentUid)
