/*
 * Declares a second expect abstract base with the same nine abstract overrides as the Local one,
 * so both can be passed to code typed against LanguageDao_KtorHelper while each platform supplies
 * its own actual implementations.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Language

expect abstract class LanguageDao_KtorHelperMaster(): LanguageDao_KtorHelper{

     abstract override fun findByName(name: String?, clientId: Int): Language?

    abstract override fun findLanguagesAsSource(
        sortOrder: Int,
        searchText: String,
        offset: Int,
        limit: Int,
        clientId: Int
    ): List<Language>

    abstract override fun findLanguagesList(clientId: Int): List<Language>

    abstract override fun findAllLanguageLive(clientId: Int): List<Language>

    /**
     * As in the interface, findByTwoCode and findByUid also have suspend forms, which must be
     * called from a coroutine.
     */
    abstract override fun findByThreeCode(langCode: String?, clientId: Int): Language?

    abstract override fun findByTwoCode(langCode: String?, clientId: Int): Language?

    abstract override suspend fun findByTwoCodeAsync(langCode: String?, clientId: Int): Language?

    abstract override fun findByUid(primaryLanguageUid: Long, clientId: Int): Language?

    abstract override suspend fun findByUidAsync(primaryLanguageUid: Long, clientId: Int): Language?

}
