package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

/**
 * Server-side mirror of the ContentEntryParentChildJoinDao queries that
 * ContentEntryParentChildJoinDao_UriResponder answers. Each takes the query's parameters plus the
 * asking client's id (x-nid); a paged query takes offset and limit instead of returning a
 * DataSource.Factory.
 */
interface ContentEntryParentChildJoinDao_KtorHelper {

    fun publicContentEntryParentChildJoins(clientId: Int): List<ContentEntryParentChildJoin>

    fun all(clientId: Int): List<ContentEntryParentChildJoin>

    fun findParentByChildUuids(childEntryContentUid: Long, clientId: Int): ContentEntryParentChildJoin?

    fun findListOfParentsByChildUuid(childEntryContentUid: Long, clientId: Int): List<ContentEntryParentChildJoin>

    fun findListOfChildsByParentUuid(parentUid: Long, clientId: Int): List<ContentEntryParentChildJoin>

    fun findJoinByParentChildUuids(parentUid: Long, childUid: Long, clientId: Int): ContentEntryParentChildJoin?

    suspend fun selectTopEntries(clientId: Int): List<@JvmWildcard ContentEntry>

}
