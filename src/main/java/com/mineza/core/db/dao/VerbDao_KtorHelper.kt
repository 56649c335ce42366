package com.mineza.core.db.dao

import com.mineza.lib.db.entities.VerbEntity

/**
 * Server-side mirror of the VerbDao queries that VerbDao_UriResponder answers. Each takes the
 * query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface VerbDao_KtorHelper {

    fun findByUrl(urlId: String?, clientId: Int): VerbEntity?

}
