/*
 * Hands the list fixed at construction to the repository's sync helper, which replaces those joins
 * when this is invoked; an empty list is passed on as it is.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin

class PublicContentEntryRelatedEntryJoinsTransaction(
    private val daoRepo: ContentEntryRelatedEntryJoinDao_Repo,
    private val list: List<ContentEntryRelatedEntryJoin>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        daoRepo._syncHelper._replaceContentEntryRelatedEntryJoin(list)
    }
}
