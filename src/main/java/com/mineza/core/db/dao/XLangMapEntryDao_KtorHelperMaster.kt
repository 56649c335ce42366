package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry

/**
 * Redeclares every XLangMapEntryDao_KtorHelper query as abstract.
 * XLangMapEntryDao_KtorHelperMaster_Impl runs them with the change filter on the master change
 * sequence number.
 */
abstract class XLangMapEntryDao_KtorHelperMaster : XLangMapEntryDao_KtorHelper {

    abstract override suspend fun getValuesWithListOfId(ids: List<Int>, clientId: Int): List<@JvmSuppressWildcards XLangMapEntry>

    abstract override fun getXLangMapFromVerb(verbUid: Long, langMapUid: Long, clientId: Int): XLangMapEntry?

    abstract override fun getXLangMapFromObject(objectUid: Long, langMapUid: Long, clientId: Int): XLangMapEntry?

}
