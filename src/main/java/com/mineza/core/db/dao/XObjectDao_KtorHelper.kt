package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XObjectEntity

/**
 * Server-side mirror of the XObjectDao queries that XObjectDao_UriResponder answers. Each takes
 * the query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface XObjectDao_KtorHelper {

    fun findByObjectId(id: String?, clientId: Int): XObjectEntity?

    fun findByXobjectUid(xObjectUid: Long, clientId: Int): XObjectEntity?

}
