package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site

/**
 * Redeclares every SiteDao_KtorHelper query as abstract. SiteDao_KtorHelperMaster_Impl runs them
 * with the change filter on the master change sequence number.
 */
abstract class SiteDao_KtorHelperMaster : SiteDao_KtorHelper {

    abstract override fun getSite(clientId: Int): Site?

    abstract override suspend fun getSiteAsync(clientId: Int): Site?

}
