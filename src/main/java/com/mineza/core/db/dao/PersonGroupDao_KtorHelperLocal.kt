package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonGroup

/**
 * Redeclares every PersonGroupDao_KtorHelper query as abstract.
 * PersonGroupDao_KtorHelperLocal_Impl runs them with the change filter on the local change
 * sequence number.
 */
abstract class PersonGroupDao_KtorHelperLocal : PersonGroupDao_KtorHelper {

    abstract override fun findByUid(uid: Long, clientId: Int): PersonGroup?

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): PersonGroup?

    abstract override fun findByUidLive(uid: Long, clientId: Int): PersonGroup?

}
