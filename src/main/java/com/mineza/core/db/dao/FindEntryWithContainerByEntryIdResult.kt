/*
 * Suspending extension that passes both arguments unchanged to findEntryWithContainerByEntryId and
 * returns its value.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryDao_KtorHelper.findEntryWithContainerByEntryIdResult(entryUuid: Long, clientId: Int) = findEntryWithContainerByEntryId(entryUuid, clientId)
