/*
 * Declares progress lookups that add a clientId to the contentEntryUid and personUid parameters,
 * in blocking and suspending forms.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress

interface ContentEntryProgressDao_KtorHelper {

    fun getProgressByContentAndPerson(contentEntryUid: Long, personUid: Long, clientId: Int): ContentEntryProgress?

    suspend fun getProgressByContentAndPersonAsync(contentEntryUid: Long, personUid: Long, clientId: Int): ContentEntryProgress?

}
