package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonGroupMember

/**
 * Server-side mirror of the PersonGroupMemberDao queries that PersonGroupMemberDao_UriResponder
 * answers. Each takes the query's parameters plus the asking client's id (x-nid); a paged query
 * takes offset and limit instead of returning a DataSource.Factory.
 */
interface PersonGroupMemberDao_KtorHelper {

    suspend fun findAllGroupWherePersonIsIn(personUid: Long, clientId: Int): List<@JvmSuppressWildcards PersonGroupMember>

    suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid: Long, clientId: Int): List<@JvmSuppressWildcards PersonGroupMember>

}
