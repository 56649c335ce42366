package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry

/**
 * Server-side mirror of the XLangMapEntryDao queries that XLangMapEntryDao_UriResponder answers.
 * Each takes the query's parameters plus the asking client's id (x-nid); a paged query takes
 * offset and limit instead of returning a DataSource.Factory.
 */
interface XLangMapEntryDao_KtorHelper {

    suspend fun getValuesWithListOfId(ids: List<Int>, clientId: Int): List<@JvmSuppressWildcards XLangMapEntry>

    fun getXLangMapFromVerb(verbUid: Long, langMapUid: Long, clientId: Int): XLangMapEntry?

    fun getXLangMapFromObject(objectUid: Long, langMapUid: Long, clientId: Int): XLangMapEntry?

}
