package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonGroupMember

/**
 * Redeclares every PersonGroupMemberDao_KtorHelper query as abstract.
 * PersonGroupMemberDao_KtorHelperMaster_Impl runs them with the change filter on the master change
 * sequence number.
 */
abstract class PersonGroupMemberDao_KtorHelperMaster : PersonGroupMemberDao_KtorHelper {

    abstract override suspend fun findAllGroupWherePersonIsIn(personUid: Long, clientId: Int): List<@JvmSuppressWildcards PersonGroupMember>

    abstract override suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid: Long, clientId: Int): List<@JvmSuppressWildcards PersonGroupMember>

}
