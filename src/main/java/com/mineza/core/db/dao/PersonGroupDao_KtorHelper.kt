package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonGroup

/**
 * Server-side mirror of the PersonGroupDao queries that PersonGroupDao_UriResponder answers. Each
 * takes the query's parameters plus the asking client's id (x-nid); a paged query takes offset and
 * limit instead of returning a DataSource.Factory.
 */
interface PersonGroupDao_KtorHelper {

    fun findByUid(uid: Long, clientId: Int): PersonGroup?

    suspend fun findByUidAsync(uid: Long, clientId: Int): PersonGroup?

    fun findByUidLive(uid: Long, clientId: Int): PersonGroup?

}
