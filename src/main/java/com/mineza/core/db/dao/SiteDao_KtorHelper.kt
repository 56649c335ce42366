package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site

/**
 * Server-side mirror of the SiteDao queries that SiteDao_UriResponder answers. Each takes the
 * query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface SiteDao_KtorHelper {

    fun getSite(clientId: Int): Site?

    suspend fun getSiteAsync(clientId: Int): Site?

}
