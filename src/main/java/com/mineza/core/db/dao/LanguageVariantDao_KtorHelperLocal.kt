package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LanguageVariant

/**
 * Redeclares every LanguageVariantDao_KtorHelper query as abstract.
 * LanguageVariantDao_KtorHelperLocal_Impl runs them with the change filter on the local change
 * sequence number.
 */
abstract class LanguageVariantDao_KtorHelperLocal : LanguageVariantDao_KtorHelper {

    abstract override fun findByCode(countryCode: String?, clientId: Int): LanguageVariant?

}
