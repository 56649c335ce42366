/*
 * Turns the server query helper into an abstract class for the master change number side. It adds
 * no member and no body of its own, so a concrete subclass has to implement all seven queries.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

/**
 * Redeclares every ContentEntryParentChildJoinDao_KtorHelper query as abstract.
 * ContentEntryParentChildJoinDao_KtorHelperMaster_Impl runs them with the change filter on the
 * master change sequence number.
 */
abstract class ContentEntryParentChildJoinDao_KtorHelperMaster : ContentEntryParentChildJoinDao_KtorHelper {

    abstract override fun publicContentEntryParentChildJoins(clientId: Int): List<ContentEntryParentChildJoin>

    abstract override fun all(clientId: Int): List<ContentEntryParentChildJoin>

    /**
     * Nullable as in the DAO, where LIMIT 1 gives at most one row.
     */
    abstract override fun findParentByChildUuids(childEntryContentUid: Long, clientId: Int): ContentEntryParentChildJoin?

    abstract override fun findListOfParentsByChildUuid(childEntryContentUid: Long, clientId: Int): List<ContentEntryParentChildJoin>

    abstract override fun findListOfChildsByParentUuid(parentUid: Long, clientId: Int): List<ContentEntryParentChildJoin>

    /**
     * Returns null when no join links this parent to this child.
     */
    abstract override fun findJoinByParentChildUuids(parentUid: Long, childUid: Long, clientId: Int): ContentEntryParentChildJoin?

    abstract override suspend fun selectTopEntries(clientId: Int): List<@JvmWildcard ContentEntry>

}
