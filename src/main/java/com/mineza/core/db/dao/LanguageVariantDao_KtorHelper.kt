package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LanguageVariant

/**
 * Server-side mirror of the LanguageVariantDao queries that LanguageVariantDao_UriResponder
 * answers. Each takes the query's parameters plus the asking client's id (x-nid); a paged query
 * takes offset and limit instead of returning a DataSource.Factory.
 */
interface LanguageVariantDao_KtorHelper {

    fun findByCode(countryCode: String?, clientId: Int): LanguageVariant?

}
