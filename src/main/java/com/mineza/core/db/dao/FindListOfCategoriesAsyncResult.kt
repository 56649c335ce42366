/*
 * Suspending extension on ContentEntryDao that forwards parentUid unchanged to
 * findListOfCategoriesAsync and returns its result.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao.findListOfCategoriesAsyncResult(parentUid: Long) = findListOfCategoriesAsync(parentUid)
