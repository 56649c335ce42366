/*
 * Like the Local variant, this keeps both lookups abstract, so any concrete subclass must provide
 * the blocking and suspending clientId-scoped queries.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress

abstract class ContentEntryProgressDao_KtorHelperMaster : ContentEntryProgressDao_KtorHelper {

    abstract override fun getProgressByContentAndPerson(contentEntryUid: Long, personUid: Long, clientId: Int): ContentEntryProgress?

    abstract override suspend fun getProgressByContentAndPersonAsync(contentEntryUid: Long, personUid: Long, clientId: Int): ContentEntryProgress?

}
