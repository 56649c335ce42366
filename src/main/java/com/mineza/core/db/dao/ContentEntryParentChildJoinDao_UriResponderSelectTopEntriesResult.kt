/*
 * Asks the Ktor helper for top entries scoped to clientId.
 */
package com.mineza.core.db.dao

suspend fun ContentEntryParentChildJoinDao_UriResponderSelectTopEntriesResult(
    helper: ContentEntryParentChildJoinDao_KtorHelper,
    clientId: Int
) = helper.selectTopEntries(clientId)
