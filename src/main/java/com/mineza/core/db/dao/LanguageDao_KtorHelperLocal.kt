/*
 * Declares an expect abstract base with a no-argument constructor that implements
 * LanguageDao_KtorHelper by redeclaring all nine of its members abstract, so every platform actual
 * subclass must supply each query itself.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language

expect abstract class LanguageDao_KtorHelperLocal(): LanguageDao_KtorHelper{

    abstract override fun findByName(name: String?, clientId: Int): Language?

    abstract override fun findLanguagesAsSource(
        sortOrder: Int,
        searchText: String,
        offset: Int,
        limit: Int,
        clientId: Int
    ): List<Language>

    /**
     * The list queries take only clientId, with no paging, unlike findLanguagesAsSource, which
     * adds sort order, search text, offset and limit.
     */
    abstract override fun findLanguagesList(clientId: Int): List<Language>

    abstract override fun findAllLanguageLive(clientId: Int): List<Language>

    abstract override fun findByThreeCode(langCode: String?, clientId: Int): Language?

    abstract override fun findByTwoCode(langCode: String?, clientId: Int): Language?

    abstract override suspend fun findByTwoCodeAsync(langCode: String?, clientId: Int): Language?

    abstract override fun findByUid(primaryLanguageUid: Long, clientId: Int): Language?

    abstract override suspend fun findByUidAsync(primaryLanguageUid: Long, clientId: Int): Language?

}
