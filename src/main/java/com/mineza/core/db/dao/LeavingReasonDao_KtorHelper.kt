package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason

/**
 * Server-side mirror of the LeavingReasonDao queries that LeavingReasonDao_UriResponder answers.
 * Each takes the query's parameters plus the asking client's id (x-nid); a paged query takes
 * offset and limit instead of returning a DataSource.Factory.
 */
interface LeavingReasonDao_KtorHelper {

    fun findAllReasons(offset: Int, limit: Int, clientId: Int): List<LeavingReason>

    fun findAllReasonsLive(clientId: Int): List<LeavingReason>

    suspend fun findByUidAsync(uid: Long, clientId: Int): LeavingReason?

    fun findByUidLive(uid: Long, clientId: Int): LeavingReason?

}
