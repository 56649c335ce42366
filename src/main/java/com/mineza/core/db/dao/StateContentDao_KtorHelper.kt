package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateContentEntity

/**
 * Server-side mirror of the StateContentDao queries that StateContentDao_UriResponder answers.
 * Each takes the query's parameters plus the asking client's id (x-nid); a paged query takes
 * offset and limit instead of returning a DataSource.Factory.
 */
interface StateContentDao_KtorHelper {

    fun findAllStateContentWithStateUid(stateUid: Long, clientId: Int): List<StateContentEntity>

    fun findStateContentByKeyAndStateUid(key: String?, stateUid: Long, clientId: Int): StateContentEntity?

}
