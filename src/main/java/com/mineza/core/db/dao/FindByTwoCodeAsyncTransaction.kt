/*
 * Stores a received language locally through the sync helper and does nothing when it is null.
 */
package com.mineza.core.db.dao

internal suspend fun LanguageDao_Repo.findByTwoCodeAsyncTransaction(seLanguage:
        com.mineza.lib.db.entities.Language?) {
    if(seLanguage != null) {
        (_syncHelper._replaceLanguage(listOf(seLanguage)))
    }
}
