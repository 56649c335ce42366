/*
 * Re-declares both helper lookups as abstract and adds no behaviour, so a concrete subclass must
 * implement both the blocking and suspending forms.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress

abstract class ContentEntryProgressDao_KtorHelperLocal : ContentEntryProgressDao_KtorHelper {

    abstract override fun getProgressByContentAndPerson(contentEntryUid: Long, personUid: Long, clientId: Int): ContentEntryProgress?

    abstract override suspend fun getProgressByContentAndPersonAsync(contentEntryUid: Long, personUid: Long, clientId: Int): ContentEntryProgress?

}
