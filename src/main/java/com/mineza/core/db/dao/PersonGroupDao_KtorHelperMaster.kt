package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonGroup

/**
 * Redeclares every PersonGroupDao_KtorHelper query as abstract.
 * PersonGroupDao_KtorHelperMaster_Impl runs them with the change filter on the master change
 * sequence number.
 */
abstract class PersonGroupDao_KtorHelperMaster : PersonGroupDao_KtorHelper {

    abstract override fun findByUid(uid: Long, clientId: Int): PersonGroup?

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): PersonGroup?

    abstract override fun findByUidLive(uid: Long, clientId: Int): PersonGroup?

}
