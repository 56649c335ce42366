package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site

/**
 * Redeclares every SiteDao_KtorHelper query as abstract. SiteDao_KtorHelperLocal_Impl runs them
 * with the change filter on the local change sequence number.
 */
abstract class SiteDao_KtorHelperLocal : SiteDao_KtorHelper {

    abstract override fun getSite(clientId: Int): Site?

    abstract override suspend fun getSiteAsync(clientId: Int): Site?

}
